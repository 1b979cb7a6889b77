package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.logo.layers.LayerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ZRotationSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public ZRotationSeekListener(EditorPanel editorPanel) {
    }

    @Override
    public void a(DiscreteSeekBar discreteSeekBar) {

    }

    /**
     * Applies progress as Z rotation to each selected LayerView. Other children only log.
     */
    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        View getCurrentLayer;
        for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            if(getCurrentLayer instanceof LayerView && ((LayerView) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LayerView) getCurrentLayer).setzRotation(i);
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }
        }
    }

    @Override
    public void b(DiscreteSeekBar discreteSeekBar) {

    }
}
