/*
 * Switches the logo background style to a radial gradient and redraws the preview from the start
 * and end colors.
 */
package app.logo.editor.controls;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.logoitems.ColorLogoHolder;

public class RadialGradientClickListener implements View.OnClickListener {

    public final LogoStyleSettings holder;

    public RadialGradientClickListener(LogoStyleSettings holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        LogoStyleSettings.linearGradient = false;

        LogoStyleSettings.radialGradient = true;

        GradientDrawable gd = new GradientDrawable();
        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius matters only for radial gradients; 650 here is larger than the 400 that the
        // linear listener sets, which its type ignores.
        gd.setGradientRadius(650);
        gd.setColors(new int[] {ColorLogoHolder.startColor, ColorLogoHolder.endColor});
        holder.gradientPreview.setBackground(gd);
        holder.gradientPreview.invalidate();
    }
}
