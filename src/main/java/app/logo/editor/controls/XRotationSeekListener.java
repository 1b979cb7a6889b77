package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.logo.layers.LayerView;
import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Applies the X rotation seek bar value, 0 to 180, to every selected layer: image stickers from
 * the logo panel's bar, text stickers from the text panel's. Programmatic progress changes apply
 * too, because fromUser is ignored.
 */
public class XRotationSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public XRotationSeekListener(EditorPanel panel) {
    }

    public XRotationSeekListener(EditorPanel2 panel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    /**
     * Applies progress as X rotation to each selected LayerView and LogoLayer. Other children
     * only log.
     */
    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        View getCurrentLayer;
        for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            if(getCurrentLayer instanceof LayerView && ((LayerView) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LayerView) getCurrentLayer).setxRotation(i);
            } else if(getCurrentLayer instanceof LogoLayer && ((LogoLayer) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE){
                LogoLayer logoLayer = (LogoLayer)getCurrentLayer;
                logoLayer.setxRotation(i);
                logoLayer.textView.refresh();
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            // Only the X listener sets a touched flag, and nothing here clears it.
            EditorPanel.xRotationTouched = true;
    }

}
