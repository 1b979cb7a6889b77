/*
 * Switches the logo background style to a linear gradient and redraws the preview with the current
 * start and end colors.
 */
package app.logo.editor.controls;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.logoitems.ColorLogoHolder;

public class LinearGradientClickListener implements View.OnClickListener {

    public final LogoStyleSettings holder;

    public LinearGradientClickListener(LogoStyleSettings holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The color and gradient holders read these static flags on later taps; setting both keeps
        // exactly one style active.
        LogoStyleSettings.linearGradient = true;

        LogoStyleSettings.radialGradient = false;

        GradientDrawable gd = new GradientDrawable();
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setGradientRadius(400);
        gd.setColors(new int[] {ColorLogoHolder.startColor, ColorLogoHolder.endColor});
        holder.gradientPreview.setBackground(gd);
        holder.gradientPreview.invalidate();
    }
}
