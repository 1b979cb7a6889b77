/*
 * Passes each tap to DrawingActivity.showTextPanel, which does all the work. The tapped view is
 * ignored, so one instance can serve any button.
 */
package com.logo.editor;

import android.view.View;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

/**
 * Shows the text panel.
 */
public class TextButtonClickListener implements View.OnClickListener {
    public final DrawingActivity activity;

    public TextButtonClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextPanel();
    }
}
