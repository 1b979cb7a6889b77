/*
 * Lists font color swatches for FontColorHolder cells, each drawn with its colorRes as the cell
 * background.
 */
package app.ui.fontcolor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty initial list with the one passed in.
     */
    public ArrayList<ColorSwatch> items = new ArrayList<>();
    public FontColorAdapter(ArrayList<ColorSwatch> font_color, Context context) {

        this.items = font_color;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // FontColorHolder takes the color from the androidcolors array by position, not from this
        // list, so both must share the same order.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false);
        return new FontColorHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FontColorHolder)holder).image.setBackgroundResource(items.get(position).colorRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
