/*
 * Updates the opacity of the logo preview and the gradient preview held by LogoStyleSettings from
 * one seek bar.
 */
package app.logo.editor.controls;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AlphaSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final LogoStyleSettings holder;

    public AlphaSeekListener(LogoStyleSettings holder) {
        this.holder = holder;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        // Casting before dividing keeps the fraction; with a max of 200, progress 50 gives 0.25
        // rather than integer 0.
        float progress = (float) i / discreteSeekBar.getMax();
        holder.logoPreview.setAlpha(progress);
        holder.gradientPreview.setAlpha(progress);
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }
}
