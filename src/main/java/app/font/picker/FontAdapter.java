/*
 * Shows a list of fonts in a RecyclerView and renders each cell's label in the typeface loaded
 * from that FontItem's asset file. The context is kept so binding can reach the asset manager.
 */
package app.font.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {

	public Context context;
	public ArrayList<FontItem> fonts = new ArrayList<>();

	public FontAdapter(Context context, ArrayList<FontItem> fonts) {
		super();
		this.context = context;
		this.fonts = fonts;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_holder, parent, false);
		return new FontViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FontViewHolder fontHolder = (FontViewHolder) holder;
		// A fresh Typeface is read from assets each time a cell is bound, including when scrolling
		// reuses a holder.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), fonts.get(position).fileName);
		fontHolder.label.setTypeface(tf);
	}

	@Override
	public int getItemCount() {
		return fonts.size();
	}
}
