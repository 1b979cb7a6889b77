/*
 * Lists solid background color swatches and draws each cell with the swatch's colorRes as its
 * background.
 */
package app.ui.backgrounditems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Static so BackgroundHolder can resolve a tapped position; each new adapter replaces the list
     * for all holders.
     */
    public static ArrayList<ColorSwatch> items;
    public BackgroundAdapter(Context context, ArrayList<ColorSwatch> items) {
        BackgroundAdapter.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false);
        return new BackgroundHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BackgroundHolder)holder).image.setBackgroundResource(items.get(position).colorRes);
    }

    @Override
    public int getItemCount() {
        // The count comes from the static list, so it tracks the items of the latest adapter
        // built.
        return items.size();
    }
}
