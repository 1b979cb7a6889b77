package app.ui.fontcolor;

import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

/**
 * Font color cell. A tap reads the color at index getAdapterPosition() of the androidcolors array and applies it as
 * the stroke color of the selected layers.
 */
public class FontColorHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public FontColorHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.fontColorHolder);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                View currentLayer;
                TypedArray ta = view.getContext().getResources()
                        .obtainTypedArray(R.array.androidcolors);
                // Falls back to 0 when that array entry is undefined.
                int color = ta.getColor(getAdapterPosition(), 0);
                ta.recycle();
                // Apply the picked color to every selected logo layer
                for(int i = 0; i < DrawingActivity.stickerView.getChildCount(); i++) {
                    currentLayer = DrawingActivity.stickerView.getChildAt(i);
                    // Selection is read from the border's visibility. Children that are not
                    // LogoLayer, or whose border is hidden, are left unchanged and only log.
                    if(currentLayer instanceof LogoLayer && ((LogoLayer) currentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                        ((LogoLayer) currentLayer).setStrokeColor(color);
                    } else {
                        Log.v("Error: ", "Unidentified Bug");
                    }
                }
            }
        });
    }
}
