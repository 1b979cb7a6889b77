/*
 * Resizes every selected image sticker to a square whose side is the seek bar's progress, keeping
 * it centered in its parent.
 */
package app.logo.editor.controls;

import android.view.View;
import android.widget.RelativeLayout;

import app.logo.layers.LayerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LayoutSizeSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public LayoutSizeSeekListener(EditorPanel editorPanel) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        // Progress is both width and height in pixels, so 240 yields a 240 by 240 layer.
        RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(i, i);
        r.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Applied to each selected image sticker.
        for (int j = 0; j < DrawingActivity.stickerView.getChildCount(); j++) {
            View layer = DrawingActivity.stickerView.getChildAt(j);
            if (layer instanceof LayerView && ((LayerView) layer).selectionBorder.getVisibility() == View.VISIBLE) {
                // All selected layers in this pass share one LayoutParams instance; unselected or
                // non-LayerView children are skipped without logging.
                layer.setLayoutParams(r);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }
}
