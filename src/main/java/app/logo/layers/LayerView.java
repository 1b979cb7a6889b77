package app.logo.layers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * An image sticker. A tap selects it; the click listeners its callers set deselect the others
 * first.
 */
public class LayerView extends StickerFrame {
    public final ImageView contentView;

    /** name: every caller passes "" and nothing reads it. */
    public LayerView(Context context, String name) {
        super(context);
        contentView = new ImageView(context);
        contentView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImage(Bitmap bitmap) {
        contentView.setImageBitmap(bitmap);
    }

    public void hideFrame() {
        selectionBorder.setVisibility(View.GONE);
    }

    /** Tints the image with the colour. */
    public void setColor(int color) {
        contentView.setColorFilter(color);
    }

    /** Image alpha, 0 (clear) to 255 (opaque). */
    public void setAlphaProg(int alpha) {
        contentView.setImageAlpha(alpha);
    }

    /** Back to the resting look: unselected. */
    public void refresh() {
        hideFrame();
        invalidate();
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        selectionBorder.setVisibility(View.VISIBLE);
        return handled;
    }
}
