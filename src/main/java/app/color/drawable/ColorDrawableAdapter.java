/*
 * Feeds a list of color swatches into a RecyclerView. It inflates one font_color_holder cell per
 * entry and loads each swatch's resource into that cell's image through Glide. The list sits in a
 * static field so that DrawableViewHolder's click handler can look up the swatch at a tapped
 * position.
 */
package app.color.drawable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class ColorDrawableAdapter extends RecyclerView.Adapter {

	/**
	 * Shared by every instance, and each constructor call replaces it with the caller's list.
	 */
	public static ArrayList<ColorSwatch> colors = new ArrayList();
	public Context context;

	public ColorDrawableAdapter(ArrayList<ColorSwatch> colors, Context context) {
		ColorDrawableAdapter.colors = colors;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DrawableViewHolder(
			LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false)
		);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		DrawableViewHolder drawableHolder = (DrawableViewHolder) holder;
		Glide.with(context).load(colors.get(position).colorRes).into(drawableHolder.image);
	}

	@Override
	public int getItemCount() {
		return colors.size();
	}


}
