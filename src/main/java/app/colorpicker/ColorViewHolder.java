/*
 * When a swatch row is tapped, reads the color at the row's adapter position from the
 * androidcolors array resource. It then applies that color as the text color of each LogoLayer on
 * the drawing canvas whose selection border is visible. The swatch order in the adapter must match
 * the order of that array, or a tap picks a different color. DrawingActivity.stickerView must be
 * set before any tap.
 */
package app.colorpicker;

import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

public class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView colorImage;

    public ColorViewHolder(View itemView) {
        super(itemView);
        colorImage = itemView.findViewById(R.id.fontColorHolder);
        colorImage.invalidate();
        // The holder is its own click listener, so each tap reads the adapter position of the row
        // that was tapped.
        colorImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Get the selected font color from the values-array resources
        TypedArray colors = v.getContext().getResources()
                .obtainTypedArray(R.array.androidcolors);
        int color = colors.getColor(getAdapterPosition(), 0);
        // Recycling releases the TypedArray once the single color has been read, so it must not be
        // touched after this line.
        colors.recycle();

        LogoLayer sticker;

        // Loop through the views inside DrawingActivity.stickerView object
        for (int i = 0; i < DrawingActivity.stickerView.getChildCount(); i++) {

            // Get current view and corresponding LogoLayer
            View child = DrawingActivity.stickerView.getChildAt(i);
            // The assignment inside the condition casts the child only after instanceof passes.
            // Selection is judged by border visibility, so every layer whose border is visible
            // gets the color.
            if (child instanceof LogoLayer
                    && (sticker = (LogoLayer) child).selectionBorder.getVisibility() == View.VISIBLE) {

                // Set the font color
                sticker.setColorText(color);
            } else {
                // Children that are not selected LogoLayers are left unchanged and only logged.
                Log.v("Error: ","Unidentified Bug");
            }
        }
    }
}
