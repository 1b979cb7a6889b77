/*
 * Exercises the editor's logo panel through its list, tabs and seek bars, and inspects the
 * LayerView children that each tap adds to the static stickerView. Selection is read from each
 * sticker's selectionBorder visibility. The tests check that only the newest or the tapped sticker
 * is selected, and that colour, 3D turn, size and opacity changes reach that sticker alone.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.logo.editor.controls.EditorPanel;
import app.logo.layers.LayerView;
import app.shape.picker.ShapeAdapter;
import app.tools.Flip3DAnimation;

import org.junit.Before;
import org.junit.Test;

/** The editor's logo panel and its image stickers. */
public class LogoPanelTest extends AppTest {
    DrawingActivity editor;

    @Before
    public void openEditor() {
        editor = editor();
    }

    /**
     * Children are read by index, so index 0 is the first sticker added.
     */
    LayerView sticker(int i) {
        return (LayerView) DrawingActivity.stickerView.getChildAt(i);
    }

    boolean selected(View sticker) {
        return ((LayerView) sticker).selectionBorder.getVisibility() == View.VISIBLE;
    }

    /**
     * Taps list positions 0 to count-1, adding that many different logos in order.
     */
    void addLogos(int count) {
        for (int i = 0; i < count; i++) {
            tapItem(editor.logosAndShapesList, i, R.id.items);
        }
    }

    @Test
    public void tappedLogoIsAddedSelectedAndEarlierOnesDeselected() {
        // The grid is expected to have 5 columns, and a newly added logo to be 48 px wide.
        assertEquals(5, ((GridLayoutManager) editor.logosAndShapesList.getLayoutManager()).getSpanCount());
        addLogos(2);
        assertEquals(2, DrawingActivity.stickerView.getChildCount());
        assertEquals(48, sticker(1).getWidth());
        assertTrue(!selected(sticker(0)) && selected(sticker(1)));
    }

    @Test
    public void shapesTabAddsShapeStickers() {
        editor.shapesTabButton.performClick();
        idle();
        assertTrue(editor.logosAndShapesList.getAdapter() instanceof ShapeAdapter);
        tapItem(editor.logosAndShapesList, 3, R.id.items);
        assertEquals(1, DrawingActivity.stickerView.getChildCount());
        assertTrue(selected(sticker(0)));
    }

    @Test
    public void shapeTapDropsAnEmptiedTextAndDeselectsTheLogoAfterIt() {
        // A text sticker is added and given text, then a logo is added and the text is emptied.
        editor.findViewById(R.id.btn_AddText).performClick();
        DrawingActivity.textSticker.textView.setText("AB");
        addLogos(1);
        DrawingActivity.textSticker.textView.setText("");
        editor.shapesTabButton.performClick();
        // The shape tap is expected to drop the empty text. Two stickers are left, the logo at 0
        // and the shape at 1, and only the shape is selected.
        tapItem(editor.logosAndShapesList, 3, R.id.items);
        assertEquals(2, DrawingActivity.stickerView.getChildCount());
        assertTrue(!selected(sticker(0)) && selected(sticker(1)));
    }

    @Test
    public void canvasTapDeselectsAllAndStickerTapSelectsItAlone() {
        addLogos(3);
        // A tap on the bare canvas clears every selection.
        DrawingActivity.stickerView.performClick();
        assertTrue(!selected(sticker(0)) && !selected(sticker(1)) && !selected(sticker(2)));
        // Tapping sticker 1 and then sticker 0 leaves sticker 0 as the only one selected.
        sticker(1).performClick();
        sticker(0).performClick();
        assertTrue(selected(sticker(0)) && !selected(sticker(1)) && !selected(sticker(2)));
    }

    @Test
    public void colourListTintsTheSelectedLogoOnly() {
        addLogos(2);
        // Position 0 tints the selected sticker, here the newest one at index 1, with red in
        // SRC_ATOP mode. The first sticker keeps no filter.
        tapItem(editor.logosColorList, 0, R.id.items);
        int red = ContextCompat.getColor(editor, R.color.red);
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), sticker(1).contentView.getColorFilter());
        assertNull(sticker(0).contentView.getColorFilter());
    }

    @Test
    public void barsTurnOnlyTheSelectedLogo() {
        addLogos(2);
        // Selecting sticker 0 makes it the target of the 3D bars.
        sticker(0).performClick();
        editor.threeDegreeButton.performClick();
        assertEquals(View.VISIBLE, editor.threeDegreeLayout.getVisibility());
        assertEquals(View.GONE, editor.logosAndShapesList.getVisibility());
        // Y is set to 90 before X is set to 30. The final turn ends at X 30 and Y 90 and also
        // starts at Y 90, so the later X change starts from the Y already reached.
        editor.yViewSeekBar.setProgress(90);
        editor.xViewSeekBar.setProgress(30);
        Flip3DAnimation turn = (Flip3DAnimation) sticker(0).getAnimation();
        assertEquals(30f, turn.endRotationX, 0f);
        assertEquals(90f, turn.endRotationY, 0f);
        assertEquals(90f, turn.startRotationY, 0f);
        // The unselected sticker gets no animation.
        assertNull(sticker(1).getAnimation());
    }

    @Test
    public void releasingTheXBarMarksItTouched() {
        // The flag is static and so shared across tests; it is cleared first so that only this
        // release can set it.
        EditorPanel.xRotationTouched = false;
        long now = SystemClock.uptimeMillis();
        // A down and, 50 ms later, an up at the same point (5,5); the flag is expected to be set
        // by the release.
        editor.xViewSeekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editor.xViewSeekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(EditorPanel.xRotationTouched);
    }

    @Test
    public void settingsBarsResizeAndFadeTheSelectedLogo() {
        addLogos(1);
        editor.logoSettingsButton.performClick();
        assertEquals(View.VISIBLE, editor.logosSettingsLayout.getVisibility());
        // Resize progress 120 sets both the width and the height to 120 px. Opacity progress 100
        // becomes an image alpha of 100 out of 255.
        editor.resizeSeekBar.setProgress(120);
        editor.logosOpacitySeekBar.setProgress(100);
        assertEquals(120, sticker(0).getLayoutParams().width);
        assertEquals(120, sticker(0).getLayoutParams().height);
        assertEquals(100, sticker(0).contentView.getImageAlpha());
    }
}
