package app.logo.layers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import app.tools.Flip3DAnimation;

/**
 * What text and image stickers share: the selection border (visible means selected; a new sticker
 * starts selected) and the turn on the X, Y and Z axes, drawn through Flip3DAnimation.
 */
public class StickerFrame extends FrameLayout {
    public final View selectionBorder;
    public float xRotation, yRotation, zRotation;

    public StickerFrame(Context context) {
        super(context);
        selectionBorder = filler(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(3, Color.rgb(255, 152, 0));
        selectionBorder.setBackground(border);
        addView(selectionBorder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A view that fills the sticker once the sticker's size is known, without widening it. */
    public static View filler(Context context) {
        return new View(context) {
            @Override
            public void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(exactSize(widthSpec), exactSize(heightSpec));
            }
        };
    }

    public static int exactSize(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    public void setxRotation(int degrees) {
        rotate(degrees, yRotation, zRotation);
    }

    public void setyRotation(int degrees) {
        rotate(xRotation, degrees, zRotation);
    }

    public void setzRotation(int degrees) {
        rotate(xRotation, yRotation, degrees);
    }

    /** Turns from the current angles to the given ones and stays there. */
    public void rotate(float x, float y, float z) {
        Flip3DAnimation flip = new Flip3DAnimation(xRotation, x, yRotation, y, zRotation, z);
        flip.setDuration(0);
        flip.setFillAfter(true);
        xRotation = x;
        yRotation = y;
        zRotation = z;
        startAnimation(flip);
    }
}
