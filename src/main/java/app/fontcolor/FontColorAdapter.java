/*
 * Binds a list of ColorSwatch entries to a RecyclerView, one FontColorHolder cell per entry,
 * painting each cell's image background from the entry's colorRes. The list given to the
 * constructor is the one the adapter reads for both the count and each bound position. Clicks are
 * handled by the holder, not here.
 */
package app.fontcolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter {
    public ArrayList<ColorSwatch> items = new ArrayList<>();




    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns FontColorHolder instances.
        FontColorHolder colorHolder = (FontColorHolder) holder;
        // colorRes is applied as a resource id, not as a packed color value.
        colorHolder.colorImage.setBackgroundResource(items.get(position).colorRes);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent,false);
        return new FontColorHolder(view);
    }



    public FontColorAdapter(ArrayList<ColorSwatch> items, Context context) {
        this.items=items;


    }



    @Override
    public int getItemCount() {
        return  items.size();
    }



}
