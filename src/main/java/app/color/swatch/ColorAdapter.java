/*
 * Supplies color swatch cells to a RecyclerView and paints each cell's image background from the
 * swatch's resource. ColorViewHolder applies a color when a cell is tapped.
 */
package app.color.swatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter {

	public ArrayList<ColorSwatch> colors = new ArrayList();

	/**
	 * Keeps a reference to the caller's list, so its size sets getItemCount and its order sets
	 * which swatch each position shows.
	 */
	public ColorAdapter(ArrayList<ColorSwatch> colors, Context context) {
		this.colors = colors;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ColorViewHolder(
			LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false)
		);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ColorViewHolder colorHolder = (ColorViewHolder) holder;
		colorHolder.swatch.setBackgroundResource(colors.get(position).colorRes);
	}

	@Override
	public int getItemCount() {
		return colors.size();
	}
}
