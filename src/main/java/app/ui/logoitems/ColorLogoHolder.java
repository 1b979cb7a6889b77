/*
 * Start color cell for the background gradient. A tap shows the gradient view in place of the main
 * background and reads the color at its position from the androidcolors array into the static
 * startColor. It then rebuilds a GradientDrawable from startColor and the endColor last set by
 * GradientLogoHolder. The gradient type follows the LogoStyleSettings flags and falls back to
 * linear when neither flag is set.
 */
package app.ui.logoitems;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.editor.controls.LogoStyleSettings;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

public class ColorLogoHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    /**
     * Shared with GradientLogoHolder and the gradient click listeners; both stay 0 until a cell
     * sets them.
     */
    public static int startColor;
    public static int endColor;

    public ColorLogoHolder(View view) {
        super(view);
        image = view.findViewById(R.id.items);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {

                    DrawingActivity.gradientImage.setVisibility(View.VISIBLE);
                    DrawingActivity.mainBackground.setVisibility(View.GONE);
                    // An int argument selects ImageView's 0 to 255 alpha overload, so 255 is fully
                    // opaque.
                    DrawingActivity.gradientImage.setAlpha(255);
                    TypedArray ta = view.getContext().getResources()
                            .obtainTypedArray(R.array.androidcolors);
                    // The position indexes the androidcolors array, so the adapter's swatch order
                    // must match that array.
                    startColor = ta.getColor(getAdapterPosition(), 0);
                    ta.recycle();
                    if(LogoStyleSettings.linearGradient) {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gd.setGradientRadius(400);
                        gd.setColors(new int[] {startColor, endColor});
                        DrawingActivity.gradientImage.setBackground(gd);
                        DrawingActivity.gradientImage.invalidate();

                    } else if(LogoStyleSettings.radialGradient) {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                        gd.setGradientRadius(650);
                        gd.setColors(new int[] {startColor, endColor});
                        DrawingActivity.gradientImage.setBackground(gd);
                        DrawingActivity.gradientImage.invalidate();
                    } else {
                        // With neither flag set, this reuses the linear settings, which makes
                        // linear the default style.
                        GradientDrawable gd = new GradientDrawable();
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gd.setGradientRadius(400);
                        gd.setColors(new int[] {startColor, endColor});
                        DrawingActivity.gradientImage.setBackground(gd);
                        DrawingActivity.gradientImage.invalidate();
                    }
                }  catch (Exception e) {
                    // Any exception is printed; the steps that already ran stay applied.
                    e.printStackTrace();
                }
            }
        });
    }
}
