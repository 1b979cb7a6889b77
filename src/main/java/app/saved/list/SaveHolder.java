/*
 * Shows one saved work as a fixed-size square thumbnail and opens it on tap. The tap stores the
 * row's adapter position in SaveWork.selectedIndex before starting ShowSave, which is how the
 * viewer and DeleteClickListener know which saved file is meant.
 */
package app.saved.list;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.R;
import com.pelsaNia.threeDLogoMaker.SavedWork.SaveWork;
import com.pelsaNia.threeDLogoMaker.SavedWork.ShowSave;

public class SaveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView image;

    public SaveHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        Context context = itemView.getContext();
        ViewGroup.LayoutParams layoutParams;
        DisplayMetrics metrics;
        Display display = ((WindowManager)context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // square cell half the screen width
        layoutParams = new RelativeLayout
                .LayoutParams(metrics.widthPixels / 2, metrics.widthPixels / 2);
        ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(5, 5, 5, 5);
        // On a 1080-pixel-wide screen each image is 540 by 540 pixels with 5-pixel margins, and
        // FIT_XY stretches the thumbnail to fill that square whatever its aspect ratio.
        image.setLayoutParams(layoutParams);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.invalidate();
        image.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == image) {
            // Set before the launch so the index is already in place when ShowSave opens.
            SaveWork.selectedIndex = getAdapterPosition();
            view.getContext().startActivity(new Intent(view.getContext(), ShowSave.class));
        }
    }
}
