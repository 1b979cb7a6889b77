/*
 * Sets the background drawable alpha of every selected text logo layer from a seek bar. Each
 * change scans DrawingActivity.stickerView and acts on LogoLayer children whose selectionBorder is
 * visible; the panel passed in is not kept.
 */
package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BackgroundAlphaSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public BackgroundAlphaSeekListener(EditorPanel2 editorPanel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        View getCurrentLayer;
        for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            // Progress goes unscaled to Drawable.setAlpha, whose range is 0 to 255; for example
            // 128 is about half opaque.
            if(getCurrentLayer instanceof LogoLayer && ((LogoLayer) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LogoLayer) getCurrentLayer).backgroundView.getBackground().setAlpha(i);
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }
}
