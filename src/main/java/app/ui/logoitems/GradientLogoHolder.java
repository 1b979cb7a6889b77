/*
 * End color cell for the background gradient. A tap shows the gradient view, clears its image and
 * stores the color at its position in the androidcolors array as ColorLogoHolder.endColor. It then
 * rebuilds the GradientDrawable with ColorLogoHolder.startColor. The type is linear, radial or the
 * linear fallback, chosen from the LogoStyleSettings flags exactly as in ColorLogoHolder, so
 * either tap gives the same gradient for the same colors.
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

public class GradientLogoHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public GradientLogoHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.items);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {

                    DrawingActivity.gradientImage.setVisibility(View.VISIBLE);
                    DrawingActivity.mainBackground.setVisibility(View.GONE);
                    // The int overload of ImageView.setAlpha takes 0 to 255, so 255 is fully
                    // opaque.
                    DrawingActivity.gradientImage.setAlpha(255);
                    // Unlike the start color cell, this clears any bitmap so the gradient
                    // background shows through.
                    DrawingActivity.gradientImage.setImageBitmap(null);
                    TypedArray ta = view.getContext().getResources()
                            .obtainTypedArray(R.array.androidcolors);
                    // Written into ColorLogoHolder's static so the next start color tap pairs with
                    // it; picking start then end, or end then start, yields both colors.
                    ColorLogoHolder.endColor = ta.getColor(getAdapterPosition(), 0);
                    ta.recycle();
                    if (LogoStyleSettings.linearGradient) {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gd.setGradientRadius(400);
                        gd.setColors(new int[] {ColorLogoHolder.startColor, ColorLogoHolder.endColor});
                        DrawingActivity.gradientImage.setBackground(gd);
                        DrawingActivity.gradientImage.invalidate();

                    } else if(LogoStyleSettings.radialGradient) {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                        gd.setGradientRadius(650);
                        gd.setColors(new int[] {ColorLogoHolder.startColor, ColorLogoHolder.endColor});
                        DrawingActivity.gradientImage.setBackground(gd);
                        DrawingActivity.gradientImage.invalidate();
                    } else {
                        // With neither flag set, the linear settings serve as the default.
                        GradientDrawable gd = new GradientDrawable();
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gd.setGradientRadius(400);
                        gd.setColors(new int[] {ColorLogoHolder.startColor, ColorLogoHolder.endColor});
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
