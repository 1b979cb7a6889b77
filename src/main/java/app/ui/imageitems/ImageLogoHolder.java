/*
 * Image swatch cell; a tap shows the main background view, hides the gradient view and sets the
 * tapped image as its content.
 */
package app.ui.imageitems;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

public class ImageLogoHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageLogoHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.items);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Any exception, such as a position outside the list, is printed and the remaining
                // steps are skipped.
                try {
                    DrawingActivity.mainBackground.setVisibility(View.VISIBLE);
                    // Hiding the gradient view keeps it from covering the chosen image.
                    DrawingActivity.gradientImage.setVisibility(View.GONE);
                    // Reads the static ImageLogoAdapter.items at index getAdapterPosition(), so it depends on the
                    // newest adapter's list.
                    DrawingActivity.mainBackground.setImageResource(ImageLogoAdapter.items.get(getAdapterPosition()).colorRes);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
