/*
 * Feeds a RecyclerView of color swatches. Each row inflates the font color holder layout and
 * paints its image background from the color resource of the swatch at that position. The list is
 * held by reference, so the row count and colors follow whatever the list contains when the
 * RecyclerView next binds.
 */
package app.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ColorSwatch> colors;

    /**
     * The context argument is neither stored nor used.
     */
    public ColorAdapter(Context context, ArrayList<ColorSwatch> colors) {
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_color_holder, parent, false);
        return new ColorViewHolder(view);
    }

    /**
     * The unchecked cast holds because onCreateViewHolder always builds a ColorViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ColorViewHolder) holder).colorImage
                .setBackgroundResource(colors.get(position).colorRes);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
