/*
 * Stores the shadow offset from a seek bar in the shared ShadowSettings and redraws the preview
 * shadow once a color is set.
 */
package app.logo.editor.controls;

import app.logo.shadow.ShadowSettings;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class OffsetSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final LogoStyleSettings holder;

    public OffsetSeekListener(LogoStyleSettings holder)
    {
        this.holder = holder;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean fromUser) {
        // Stored even when no redraw happens, so the next redraw uses it.
        ShadowSettings.shadowOffset = i;
        // Only redraw the shadow once a shadow color has been chosen
        if(ShadowSettings.shadowColor != 0)
        {
            // The stored radius goes into the redraw too, so offset changes here and radius
            // changes from PositionSeekListener combine in one rounded background.
            ShadowSettings.shadowRenderer.setRoundedBackground(holder.shadowView, ShadowSettings.shadowRadius, 0, ShadowSettings.shadowOffset, ShadowSettings.shadowColor, 0, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }
}
