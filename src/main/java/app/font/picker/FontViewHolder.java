/*
 * Holds one font cell. When its label is tapped, it applies a typeface to every logo layer whose
 * selection border is visible and then refreshes that layer's text view. The typeface is loaded
 * from an asset named after the holder's adapter position, not from the adapter's FontItem list.
 */
package app.font.picker;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import app.logo.layers.LogoLayer;

public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public TextView label;

	public FontViewHolder(View itemView) {
		super(itemView);

		label = itemView.findViewById(R.id.fonts);
		CardView fontBackColor = itemView.findViewById(R.id.fontBackColorCV);
		label.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Font assets are named by list position: f<position>.ttf
		Typeface tf = Typeface.createFromAsset(v.getContext().getAssets(),"f" + getAdapterPosition() + ".ttf");
		// Each selected layer gets the same Typeface instance, and other children are only logged.
		for (int i = 0; i < DrawingActivity.stickerView.getChildCount(); i++){
			View curView = DrawingActivity.stickerView.getChildAt(i);
			if (curView instanceof LogoLayer && ((LogoLayer)curView).selectionBorder.getVisibility() == View.VISIBLE){
				((LogoLayer)curView).textView.setTypeface(tf);
				((LogoLayer)curView).textView.refresh();
			}else {
				Log.v("Error: ", "Unidentified Bug");
			}
		}
	}
}
