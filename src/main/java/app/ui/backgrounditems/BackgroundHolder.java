/*
 * Swatch cell that, when tapped, shows the solid background view, hides the gradient view and
 * paints the tapped swatch as the background.
 */
package app.ui.backgrounditems;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

public class BackgroundHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public BackgroundHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.items);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                DrawingActivity.mainBackground.setVisibility(View.VISIBLE);
                DrawingActivity.gradientImage.setVisibility(View.GONE);
                // Resource id 0 clears any image left by ImageLogoHolder, so it does not cover the
                // color background.
                DrawingActivity.mainBackground.setImageResource(0);
                DrawingActivity.mainBackground.setBackgroundResource(BackgroundAdapter.items.get(getAdapterPosition()).colorRes);
            }
        });
    }
}
