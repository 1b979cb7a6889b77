/*
 * Applies a seek bar's progress as alpha to every selected image sticker on the shared sticker
 * canvas. On each progress change it walks DrawingActivity.stickerView's children, counts a
 * LayerView as selected while its selectionBorder is visible, and hands it the raw progress
 * through setAlphaProg; the panel passed to the constructor is not kept.
 */
package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.logo.layers.LayerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AlphaProgressSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public AlphaProgressSeekListener(EditorPanel panel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        View getCurrentLayer;
        int childCount = DrawingActivity.stickerView.getChildCount();
        for(int j = 0; j < childCount; j++) {
            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            if(getCurrentLayer instanceof LayerView && ((LayerView) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LayerView) getCurrentLayer).setAlphaProg(i);
            } else {
                // Logged for each child that is unselected or not a LayerView, so one change can
                // log many times.
                Log.v("Error: ", "Unidentified Bug");
            }
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

}
