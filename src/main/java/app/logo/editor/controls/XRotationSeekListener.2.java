package app.logo.editor.controls;

import android.util.Log;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import app.logo.editor.layer.LogoLayer;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Applies the X rotation seek bar value, 0 to 180 as set in EditorPanel2, to every selected layer.
 * Programmatic progress changes apply too, because fromUser is ignored.
 */
public class XRotationSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    public XRotationSeekListener(EditorPanel2 panel) {
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {
        int countLayer = DrawingActivity.layerContainer.getChildCount();
        for(int i=0;i<(countLayer);i++){
            Object view = DrawingActivity.layerContainer.getChildAt(i);
            if(view instanceof LogoLayer){
                // Visibility 0 is View.VISIBLE, so a visible selection frame marks a selected
                // layer. Every such layer is updated, and any other child logs a verbose message.
                if(((LogoLayer) view).selectionFrame.getVisibility() == 0){
                    LogoLayer logoLayer = (LogoLayer)view;
                    logoLayer.setxRotation(value);
                    logoLayer.logoView.refresh();
                } else {
                    Log.v("Error: ", "Unidentified Bug");
                }
            } else {
                Log.v("Error: ", "Unidentified Bug");
            }

        }
    }

    @Override
    public void a(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void b(DiscreteSeekBar discreteSeekBar) {

    }
}
