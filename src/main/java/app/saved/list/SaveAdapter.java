package app.saved.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.pelsaNia.threeDLogoMaker.R;

import java.io.File;

/**
 * Shows saved image files in a grid, one cell per file and in array order.
 */
public class SaveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and replaced by each constructor, so every instance shares the last array passed in.
     * A null array (the folder does not exist yet) shows as an empty grid.
     */
    public static File[] files;
    public Context context;

    public SaveAdapter(File[] files, Context context) {
        super();
        SaveAdapter.files = files == null ? new File[0] : files;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item, parent, false);
        SaveHolder myViewHolder = new SaveHolder (view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SaveHolder myHolder = (SaveHolder)holder;
        Glide.with(context).load(files[position]).into(myHolder.image);
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

}
