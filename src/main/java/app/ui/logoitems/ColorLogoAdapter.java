/*
 * Lists the start color swatches of the background gradient and draws each with its colorRes as
 * the cell background.
 */
package app.ui.logoitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class ColorLogoAdapter extends RecyclerView.Adapter {
    /**
     * Static, and replaced by each new adapter; ColorLogoHolder reads its colors from the
     * androidcolors array by position, not from this list.
     */
    public static ArrayList<ColorSwatch> items;
    public ColorLogoAdapter(Context context, ArrayList<ColorSwatch> items) {
        ColorLogoAdapter.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false);
        return new ColorLogoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ColorLogoHolder)holder).image.setBackgroundResource(items.get(position).colorRes);
    }

    @Override
    public int getItemCount() {
        // The count comes from the static list, so it reflects the latest adapter's items.
        return items.size();
    }
}
