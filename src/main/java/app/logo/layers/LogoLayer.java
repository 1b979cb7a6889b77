package app.logo.layers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A text sticker: a background behind the editable text, under the selection border. A new one
 * starts selected and ready to type in. While the text is not being edited, taps go to the
 * sticker itself (click, double tap) rather than to the text.
 */
public class LogoLayer extends StickerFrame {

    public interface OnDoubleTapListener {
        void onDoubleTap(LogoLayer sticker);
    }

    public final View backgroundView;
    public final LogoTextView textView;
    public int gradientTop = Color.BLACK, gradientCenter = Color.BLACK, gradientBottom = Color.BLACK;
    public OnDoubleTapListener doubleTapListener;
    private final GestureDetector gestures;

    public LogoLayer(Context context) {
        super(context);
        backgroundView = filler(context);
        // A transparent colour from the start, so the background opacity bar has a drawable to set.
        backgroundView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        addView(backgroundView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView = new LogoTextView(context);
        addView(textView, 1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) {
                    doubleTapListener.onDoubleTap(LogoLayer.this);
                }
                return true;
            }
        });
        textView.startEditing();
    }

    public void setOnDoubleTapListener(OnDoubleTapListener listener) {
        doubleTapListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !textView.editing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A double tap is not also a click.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void hideControls() {
        selectionBorder.setVisibility(View.GONE);
    }

    /** Back to the resting look: unselected, not editing. */
    public void refresh() {
        hideControls();
        textView.stopEditing();
    }

    public void setColorText(int color) {
        textView.setTextColor(color);
    }

    public void setGradientTop(int color) {
        gradientTop = color;
        applyGradient();
    }

    public void setGradientCenter(int color) {
        gradientCenter = color;
        applyGradient();
    }

    public void setGradientBottom(int color) {
        gradientBottom = color;
        applyGradient();
    }

    /** Shades the letters from top to bottom through the three gradient colours. */
    public void applyGradient() {
        float height = Math.max(1, textView.getHeight());
        textView.getPaint().setShader(new LinearGradient(0, 0, 0, height,
                new int[] {gradientTop, gradientCenter, gradientBottom}, null, Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    public void setStrokeColor(int color) {
        textView.outlineColor = color;
        textView.invalidate();
    }

    public void setStrokeSize(int width) {
        textView.outlineWidth = width;
        textView.invalidate();
    }

    /** The shadow panel's effect: a shadow of that radius and colour round the letters. */
    public void applyShadow(float radius, int color) {
        textView.setShadowLayer(radius, 0, 0, color);
    }
}
