/*
 * Runs the activity's deselectAllStickers before showing the tapped sticker's border, so the
 * border is set last. The cast needs this listener to be set only on LogoLayer views.
 */
package com.logo.editor;

import android.view.View;

import app.logo.layers.LogoLayer;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;

/**
 * A tap on a text sticker selects it alone.
 */
public class TextStickerClickListener implements View.OnClickListener {
    public final DrawingActivity activity;

    public TextStickerClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deselectAllStickers();
        ((LogoLayer) view).selectionBorder.setVisibility(View.VISIBLE);
    }
}
