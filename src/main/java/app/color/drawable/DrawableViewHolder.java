/*
 * Holds one drawable swatch cell. When its image is tapped, it sets that swatch's drawable as the
 * background of every selected logo layer. The swatch is read from ColorDrawableAdapter's static
 * list at this holder's adapter position, so an adapter must have been constructed before any tap.
 */
package app.color.drawable;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import app.logo.layers.LogoLayer;

public class DrawableViewHolder extends RecyclerView.ViewHolder {

	public ImageView image;

	public DrawableViewHolder(final View itemView) {
		super(itemView);

		image = itemView.findViewById(R.id.fontColorHolder);

		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// A layer counts as selected when its selection border is visible, and every other
				// child of the sticker view is only logged.
				for (int i = 0; i < DrawingActivity.stickerView.getChildCount(); i++) {
					View curView = DrawingActivity.stickerView.getChildAt(i);
					if (curView instanceof LogoLayer && ((LogoLayer) curView).selectionBorder.getVisibility() == View.VISIBLE) {
						Drawable swatchColor = null;
						int swatchRes = ColorDrawableAdapter.colors.get(getAdapterPosition()).colorRes;
						// Loads the drawable resource for the given context
						swatchColor = ContextCompat.getDrawable(itemView.getContext(), swatchRes);
						((LogoLayer) curView).backgroundView.setBackground(swatchColor);
					} else {
						Log.v("Error: ", "Unidentified Bug");
					}
				}
			}
		});
	}

}
