/*
 * Passes each tap to DrawingActivity.showSaveDialog, which does all the work. The tapped view is
 * ignored, so one instance can serve any button.
 */
package com.logo.editor;

import android.view.View;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

/**
 * Asks PNG or JPG, then saves the canvas.
 */
public class SaveButtonClickListener implements View.OnClickListener {
    public final DrawingActivity activity;

    public SaveButtonClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSaveDialog();
    }
}
