/*
 * Holds one color swatch cell, and tapping it gives every logo layer whose selection border is
 * visible a solid background color. The color is not taken from the adapter's swatch list. It
 * comes from the androidcolors resource array, indexed by this holder's adapter position, so the
 * shown swatch and the applied color match only if both share the same order.
 */
package app.color.swatch;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import app.logo.layers.LogoLayer;

public class ColorViewHolder extends RecyclerView.ViewHolder {

	public ImageView swatch;

	public ColorViewHolder(View itemView) {
		super(itemView);

		swatch = itemView.findViewById(R.id.fontColorHolder);

		swatch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Resources res = view.getContext().getResources();
				TypedArray colorArr= res.obtainTypedArray(R.array.androidcolors);
				int swatchColor = colorArr.getColor(getAdapterPosition(), Color.TRANSPARENT);
				// The TypedArray is handed back as soon as the single int color has been read,
				// before the loop over layers.
				colorArr.recycle();

				// Apply the color to the selected layer (its selection border is visible)
				for (int i = 0; i < DrawingActivity.stickerView.getChildCount(); i++) {
					View curView = DrawingActivity.stickerView.getChildAt(i);
					if (curView instanceof LogoLayer && ((LogoLayer) curView).selectionBorder.getVisibility() == View.VISIBLE) {
						((LogoLayer) curView).backgroundView.setBackgroundColor(swatchColor);
					} else {
						Log.v("Error: ", "Unidentified Bug");
					}
				}
			}
		});

	}
}
