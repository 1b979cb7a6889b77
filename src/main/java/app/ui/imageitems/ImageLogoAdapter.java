/*
 * Feeds image background swatches to ImageLogoHolder cells, loading each swatch resource into the
 * cell image through Glide.
 */
package app.ui.imageitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.bumptech.glide.Glide;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

/**
 * Image backgrounds. Unlike the other adapters, it keeps the context and passes each colorRes
 * through Glide instead of setting it as a background.
 */
public class ImageLogoAdapter extends RecyclerView.Adapter {
    /**
     * Static so ImageLogoHolder can read the tapped entry; building another adapter replaces it
     * for every holder.
     */
    public static ArrayList<ColorSwatch> items;
    public Context context;
    public ImageLogoAdapter(Context context, ArrayList<ColorSwatch> items) {
        this.context = context;
        ImageLogoAdapter.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.logo_items, parent, false);
        return new ImageLogoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLogoHolder item = (ImageLogoHolder) holder;
        // Glide loads the resource asynchronously and binds the request to this cell's ImageView,
        // so a recycled cell shows the new image instead of the old one.
        Glide.with(context).load(items.get(position).colorRes).into(item.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
