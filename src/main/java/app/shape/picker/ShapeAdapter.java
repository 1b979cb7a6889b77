/*
 * Supplies the shape picker RecyclerView: each row inflates shapes_holder into a ShapeHolder and
 * Glide loads the entry's colorRes resource into its image. Its list is static so ShapeHolder can
 * look up the tapped entry.
 */
package app.shape.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class ShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Static and replaced by each constructor, so every ShapeAdapter and ShapeHolder share the
     * list set last; row N shows entry N.
     */
    public static ArrayList<ColorSwatch> shapes = new ArrayList<ColorSwatch>();

    public ShapeAdapter(Context context, ArrayList<ColorSwatch> shapes) {
        super();
        this.context = context;
        ShapeAdapter.shapes = shapes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shapes_holder, parent, false);
        ShapeHolder myViewHolder = new ShapeHolder (view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShapeHolder myHolder = (ShapeHolder)holder;
        Glide.with(context).load(shapes.get(position).colorRes).into(myHolder.image);
    }

    @Override
    public int getItemCount() {
        return shapes.size();
    }

}
