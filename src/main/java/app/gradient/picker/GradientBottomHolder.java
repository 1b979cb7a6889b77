/*
 * Holds one bottom-gradient swatch cell. A tap reads a color from the androidcolors resource array
 * at this holder's adapter position and passes it to setGradientBottom on every logo layer whose
 * selection border is visible.
 */
package app.gradient.picker;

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

public class GradientBottomHolder extends RecyclerView.ViewHolder {

	public ImageView swatch;

	public GradientBottomHolder(View itemView) {
		super(itemView);

		swatch = itemView.findViewById(R.id.fontColorHolder);

		swatch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Resources res = view.getContext().getResources();
				TypedArray colorArr= res.obtainTypedArray(R.array.androidcolors);
				// The position indexes the resource array, not the adapter's list, and an entry
				// with no value falls back to transparent.
				int swatchColor = colorArr.getColor(getAdapterPosition(), Color.TRANSPARENT);
				colorArr.recycle();

				// Children that are not selected layers are only logged.
				for (int i = 0; i < DrawingActivity.stickerView.getChildCount(); i++) {
					View curView = DrawingActivity.stickerView.getChildAt(i);
					if (curView instanceof LogoLayer && ((LogoLayer) curView).selectionBorder.getVisibility() == View.VISIBLE) {
						((LogoLayer) curView).setGradientBottom(swatchColor);
					} else {
						Log.v("Error: ", "Unidentified Bug");
					}
				}
			}
		});
	}
}
