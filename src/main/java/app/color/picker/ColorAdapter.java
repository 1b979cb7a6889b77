/*
 * Feeds a RecyclerView of color swatches: each row inflates the logo_items layout into a
 * ColorHolder and paints its image background with the swatch's colorRes resource. The row count
 * is the list size, and tapping a row is handled in ColorHolder.
 */
package app.color.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; row N shows entry N.
     */
    public ArrayList<ColorSwatch> colors = new ArrayList<ColorSwatch>();

    public ColorAdapter(Context context, ArrayList<ColorSwatch> colors) {
        super();
        this.colors = colors;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false);
        ColorHolder myViewHolder = new ColorHolder (view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorHolder myHolder = (ColorHolder)holder;
        myHolder.image.setBackgroundResource(colors.get(position).colorRes);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

}
