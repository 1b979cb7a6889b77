/*
 * Sets the text opacity of each LogoLayer on the shared DrawingActivity.stickerView whose
 * selection border is visible, with the seek bar's progress scaled into the 0 to 1 range by the
 * bar's maximum.
 */
package app.logo.editor.controls;

import android.util.Log;
import android.view.View;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import app.logo.layers.LogoLayer;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AlphaListener implements DiscreteSeekBar.OnProgressChangeListener {
    public AlphaListener(EditorPanel2 panel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {
        int countLayer = DrawingActivity.stickerView.getChildCount();
        for(int i=0;i<(countLayer);i++){
            Object view = DrawingActivity.stickerView.getChildAt(i);
            if(view instanceof LogoLayer){
                if(((LogoLayer) view).selectionBorder.getVisibility() == View.VISIBLE){
                    LogoLayer logoLayer = (LogoLayer)view;
                    // With the maximum of 255 set by EditorPanel2, progress 128 gives 128/255,
                    // about 0.5; the float cast avoids integer division, which would give only 0
                    // or 1.
                    float alpha = (float)value/discreteSeekBar.getMax();
                    logoLayer.textView.setAlpha(alpha);
                } else {
                    Log.v("Error: ", "Unidentified Bug");
                }

            } else {
                Log.v("Error: ", "Unidentified Bug");
            }

        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }
}
