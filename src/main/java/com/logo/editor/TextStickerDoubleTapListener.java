package com.logo.editor;

import android.view.View;

import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

/**
 * A double tap on a text sticker starts editing its text again, with the keyboard.
 */
public class TextStickerDoubleTapListener implements LogoLayer.OnDoubleTapListener {
    public final DrawingActivity activity;

    public TextStickerDoubleTapListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleTap(LogoLayer sticker) {
        sticker.selectionBorder.setVisibility(View.VISIBLE);
        sticker.textView.startEditing();
    }
}
