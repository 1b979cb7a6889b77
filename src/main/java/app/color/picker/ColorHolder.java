/*
 * Handles taps on a color swatch: the tapped row's adapter position picks the matching entry of
 * the androidcolors resource array, and that color is set on every LayerView child of the drawing
 * canvas whose selection border is visible. Other children and unselected layers are only logged.
 */
package app.color.picker;

import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.layers.LayerView;
import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

/**
 * Holder for one swatch. A click applies that color to every selected LayerView on the canvas.
 */
public class ColorHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ColorHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.items);

            image.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {


        int count = DrawingActivity.stickerView.getChildCount();
        for(int i = 0; i< count; i++){
            final View currentView = DrawingActivity.stickerView.getChildAt(i);
            if(currentView instanceof LayerView){
                LayerView temp = (LayerView)currentView;
                if (temp.selectionBorder.getVisibility() == View.VISIBLE) {
                    TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    // Row N of the swatch list reads entry N of androidcolors, so both must list
                    // colors in the same order; 0 is the fallback color for an entry that holds no
                    // color value.
                    int color = colors.getColor(ColorHolder.this.getAdapterPosition(), 0);
                    colors.recycle();
                    temp.setColor(color); // Color Selection
                } else {
                    // Unselected layers are skipped and only logged.
                    Log.v("Error: ", "Unidentified Bug");
                }
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }
        }



    }
});
        }


}
