/*
 * Supplies the logo picker RecyclerView: each row inflates logo_items into a LogoItemHolder, and
 * Glide loads the entry's colorRes resource into the row image. The list is kept in a static field
 * so the holders can read it when tapped.
 */
package app.logo.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class LogoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Static and replaced by each constructor, so LogoItemHolder resolves a tapped position
     * against whichever list was set last.
     */
    public static ArrayList<ColorSwatch> logos = new ArrayList<ColorSwatch>();

    public LogoItemAdapter(Context context, ArrayList<ColorSwatch> colors) {
        super();
        this.context = context;
        LogoItemAdapter.logos = colors;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false);
        LogoItemHolder myViewHolder = new LogoItemHolder (view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogoItemHolder myHolder = (LogoItemHolder)holder;
        Glide.with(context).load(logos.get(position).colorRes).into(myHolder.image);
    }

    @Override
    public int getItemCount() {
        return logos.size();
    }

}
