/*
 * Sets the outline stroke size of every selected text logo layer from a seek bar. Each change
 * walks DrawingActivity.stickerView, acts on LogoLayer children whose selectionBorder is visible
 * and passes progress to setStrokeSize; the panel argument is not kept.
 */
package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class StrokeSizeSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public StrokeSizeSeekListener(EditorPanel2 editorPanel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        View getCurrentLayer;
        for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            // Children that are not LogoLayers, and unselected layers, fall to the log branch, so
            // image stickers never get a stroke here.
            if(getCurrentLayer instanceof LogoLayer && ((LogoLayer) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LogoLayer) getCurrentLayer).setStrokeSize(i);
                // At zero it also clears the outline and removes the paint shader. Nonzero sizes
                // keep any existing shader.
                if(i == 0) {
                    ((LogoLayer) getCurrentLayer).textView.clearOutline();
                    ((LogoLayer) getCurrentLayer).textView.getPaint().setShader(null);
                }
            } else {
                // Logs once per skipped child, so one progress change can log several lines.
                Log.v("Error: ", "Unidentified Bug");
            }
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

}
