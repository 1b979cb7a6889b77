/*
 * Supplies swatch cells for choosing a layer's bottom gradient color and paints each cell's image
 * background from the swatch's resource. GradientBottomHolder handles the tap.
 */
package app.gradient.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class GradientBottomAdapter extends RecyclerView.Adapter {

	public ArrayList<ColorSwatch> colors = new ArrayList();

	public GradientBottomAdapter(ArrayList<ColorSwatch> colors, Context context) {
		// The caller's list is held by reference, so its size sets getItemCount and its order sets
		// which swatch each position shows.
		this.colors = colors;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new GradientBottomHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false)
		);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		GradientBottomHolder gradientBottomHolder = (GradientBottomHolder) holder;
		gradientBottomHolder.swatch.setBackgroundResource(colors.get(position).colorRes);
	}

	@Override
	public int getItemCount() {
		return colors.size();
	}
}
