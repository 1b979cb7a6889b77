/*
 * Drives the preview's corner radius and the shared shadow radius from one seek bar, then redraws
 * the shadow with the stored offset once a color exists.
 */
package app.logo.editor.controls;

import app.logo.shadow.ShadowSettings;

import com.jcminarro.roundkornerlayout.CornerType;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PositionSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final LogoStyleSettings holder;

    public PositionSeekListener(LogoStyleSettings holder) {
        this.holder = holder;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        // The same progress rounds all four corners and becomes the shadow radius, so the shadow
        // follows the corner shape; 20 gives radius 20 for both.
        holder.cornerView.setCornerRadius(i, CornerType.ALL);
        ShadowSettings.shadowRadius = i;
        // Only redraw the shadow once a shadow color has been chosen
        if(ShadowSettings.shadowColor != 0)
        {
            ShadowSettings.shadowRenderer.setRoundedBackground(holder.shadowView, ShadowSettings.shadowRadius, 0, ShadowSettings.shadowOffset, ShadowSettings.shadowColor, 0, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }
}
