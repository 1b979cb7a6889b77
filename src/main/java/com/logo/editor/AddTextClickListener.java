package com.logo.editor;

import android.view.View;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

/**
 * Adds a new, empty text sticker, selected and ready to type in.
 */
public class AddTextClickListener implements View.OnClickListener {
    public final DrawingActivity activity;

    public AddTextClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DrawingActivity.addTextSticker(activity);
    }
}
