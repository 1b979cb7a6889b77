package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.logo.layers.LayerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class XRotationSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public XRotationSeekListener(EditorPanel panel) {
    }

    @Override
    public void a(DiscreteSeekBar discreteSeekBar) {

    }

    /**
     * Applies progress as X rotation to each selected LayerView. Other children only log.
     */
    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        View getCurrentLayer;
        for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            if(getCurrentLayer instanceof LayerView && ((LayerView) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LayerView) getCurrentLayer).setxRotation(i);
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }
        }
    }

    @Override
    public void b(DiscreteSeekBar discreteSeekBar) {

            // Only the X listener sets a touched flag, and nothing here clears it.
            EditorPanel.xRotationTouched = true;
    }

}
