package com.logo.editor;

import android.view.View;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

/**
 * Asks whether a gallery picture comes in as a logo or as the background.
 */
public class EffectsButtonClickListener implements View.OnClickListener {
    public final DrawingActivity activity;

    public EffectsButtonClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showImportDialog();
    }
}
