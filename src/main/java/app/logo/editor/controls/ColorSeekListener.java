package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import app.fontcolor.FontColorHolder;
import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Reapplies the shadow to each selected LogoLayer, using progress as the radius and the shared
 * selected color.
 */
public class ColorSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public ColorSeekListener(EditorPanel2 editorPanel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        // Stored once before the loop, so every selected layer gets the same radius.
        FontColorHolder.shadowRadius = i;
        View getCurrentLayer;
        for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {

            getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
            if(getCurrentLayer instanceof LogoLayer && ((LogoLayer) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                ((LogoLayer) getCurrentLayer).applyShadow(FontColorHolder.shadowRadius, FontColorHolder.selectedColor);
                ((LogoLayer) getCurrentLayer).textView.invalidate();
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }
        }

        // At zero, a second pass clears the shadow of each selected layer. This runs after
        // applyShadow has already been called with radius 0.
        if(i == 0) {
            for(int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
                getCurrentLayer = DrawingActivity.stickerView.getChildAt(j);
                if(getCurrentLayer instanceof LogoLayer && ((LogoLayer) getCurrentLayer).selectionBorder.getVisibility() == View.VISIBLE) {
                    ((LogoLayer) getCurrentLayer).textView.clearShadow();
                } else {
                    Log.v("Error: ", "Unidentified Bug");
                }
            }
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

}
