/*
 * Checks the text-editing panel of DrawingActivity end to end. Before each test the activity is
 * built, its text button is clicked and one text sticker is added; that LogoLayer is kept in
 * sticker. Tests then click panel buttons, tap list rows and move seek bars, and read the effect
 * from the sticker's text view, background view or animation. Helpers type through the input
 * connection as a keyboard does, tap list rows after scrolling them into view, and count the
 * pixels of one colour in a rendered view.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorAdapter;
import app.logo.layers.LogoLayer;
import app.tools.Flip3DAnimation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The text panel edits the selected text sticker through its own buttons, lists and bars. */
public class TextPanelTest extends AppTest {
    /**
     * Expected colour of row 0 in each colour list used here: font colour, shadow, stroke and
     * background colour.
     */
    static final int RED = 0xFFF44336;
    DrawingActivity activity;
    LogoLayer sticker;

    @Before
    public void openTextPanelAndAddText() {
        activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        idle();
        // The text button is clicked before btn_AddText, so each test starts with the text panel
        // open and one new sticker added.
        activity.textButton.performClick();
        addText();
    }

    void addText() {
        activity.findViewById(R.id.btn_AddText).performClick();
        idle();
        // Read after the click and idle: textSticker is a static field, so a second addText
        // replaces this reference with the newer sticker.
        sticker = DrawingActivity.textSticker;
    }

    /** Types as the keyboard does, through the text's input connection. */
    void type(String text) {
        // A new cursor position of 1 puts the cursor after the inserted text, so repeated calls
        // append in order.
        sticker.textView.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        idle();
    }

    static void tap(RecyclerView list, int position) {
        // The row must be scrolled to and laid out before findViewHolderForAdapterPosition returns
        // its holder. The click goes to the row's first child, not to the item view itself.
        list.scrollToPosition(position);
        idle();
        ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0).performClick();
        idle();
    }

    static void tapCanvas() {
        // A click on the sticker container stands for a tap on empty canvas; tests use it to end
        // editing and deselect the sticker.
        DrawingActivity.stickerView.performClick();
        idle();
    }

    boolean keyboardShown() {
        return shadowOf((InputMethodManager) activity.getSystemService(DrawingActivity.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    void touch(long time, int action) {
        // Each event lands at (30, 20) in the sticker, with downTime equal to eventTime, so
        // callers space the times to set the gap between taps.
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 30, 20, 0));
    }

    /**
     * Counts exact ARGB matches only, so anti-aliased edge pixels near the colour are not counted.
     */
    static int pixels(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void addTextThenDoubleTapEditsAgainAndCanvasTapStops() {
        assertEquals(1, DrawingActivity.stickerView.getChildCount());
        assertEquals(View.VISIBLE, sticker.selectionBorder.getVisibility());
        assertEquals("", sticker.textView.getText().toString());
        assertTrue(sticker.textView.editing && sticker.textView.hasFocus() && keyboardShown());
        type("AB");
        tapCanvas();
        assertFalse(sticker.textView.editing || keyboardShown());
        assertEquals(View.GONE, sticker.selectionBorder.getVisibility());
        // Two down/up pairs whose downs are 130 ms apart fall within the platform's double-tap
        // window, so the second tap restarts editing instead of adding a sticker.
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN);
        touch(t + 30, MotionEvent.ACTION_UP);
        idle();
        touch(t + 130, MotionEvent.ACTION_DOWN);
        touch(t + 160, MotionEvent.ACTION_UP);
        idle();
        assertTrue(sticker.textView.editing && keyboardShown());
        assertEquals(View.VISIBLE, sticker.selectionBorder.getVisibility());
        assertEquals(1, DrawingActivity.stickerView.getChildCount());
    }

    @Test
    public void newUserKeepsTypedTextAndLosesEmptyOne() {
        type("AB");
        // Row 2 picks f2.ttf. The colour button then swaps the same list to colours, and row 0
        // sets RED.
        tap(activity.fontsOrFontColorList, 2);
        activity.fontColorButton.performClick();
        idle();
        tap(activity.fontsOrFontColorList, 0);
        tapCanvas();
        // A second sticker is added while the first holds "AB". The canvas tap then leaves only
        // one sticker, and it must be the typed one with its face and colour.
        addText();
        assertEquals(2, DrawingActivity.stickerView.getChildCount());
        tapCanvas();
        assertEquals(1, DrawingActivity.stickerView.getChildCount());
        LogoLayer kept = (LogoLayer) DrawingActivity.stickerView.getChildAt(0);
        assertEquals("AB", kept.textView.getText().toString());
        assertSame(Typeface.createFromAsset(activity.getAssets(), "f2.ttf"), kept.textView.getTypeface());
        assertEquals(RED, kept.textView.getCurrentTextColor());
    }

    @Test
    public void fontListSetsTappedFace() {
        RecyclerView list = activity.fontsOrFontColorList;
        // The adapter reports 99 fonts, and row 2 shows and sets the face loaded from f2.ttf.
        assertEquals(99, list.getAdapter().getItemCount());
        Typeface third = Typeface.createFromAsset(activity.getAssets(), "f2.ttf");
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(2);
        assertSame(third, ((app.font.picker.FontViewHolder) holder).label.getTypeface());
        tap(list, 2);
        assertSame(third, sticker.textView.getTypeface());
    }

    @Test
    public void colourButtonSwapsListToColours() {
        activity.fontColorButton.performClick();
        idle();
        assertTrue(activity.fontsOrFontColorList.getAdapter() instanceof ColorAdapter);
        tap(activity.fontsOrFontColorList, 0);
        assertEquals(RED, sticker.textView.getCurrentTextColor());
    }

    @Test
    public void threeDBarsTurnText() {
        activity.fontThreeDButton.performClick();
        // Progress values pass straight through as degrees. For example, 90, 45 and 180 become the
        // end rotations of the Flip3DAnimation on the sticker, and fill-after keeps the final
        // pose.
        activity.xTextSeekBar.setProgress(90);
        activity.yTextSeekBar.setProgress(45);
        activity.zTextSeekBar.setProgress(180);
        Flip3DAnimation flip = (Flip3DAnimation) sticker.getAnimation();
        assertEquals(90f, flip.endRotationX, 0);
        assertEquals(45f, flip.endRotationY, 0);
        assertEquals(180f, flip.endRotationZ, 0);
        assertTrue(flip.getFillAfter());
    }

    @Test
    public void shadowColourAndRadius() {
        activity.fontShadowButton.performClick();
        idle();
        tap(activity.shadowColorList, 0);
        // Progress 8 gives a shadow radius of 8f and progress 0 gives 0f, with row 0's RED as the
        // shadow colour.
        activity.textShadowRadiusSeekBar.setProgress(8);
        assertEquals(8f, sticker.textView.getShadowRadius(), 0);
        assertEquals(RED, sticker.textView.getShadowColor());
        activity.textShadowRadiusSeekBar.setProgress(0);
        assertEquals(0f, sticker.textView.getShadowRadius(), 0);
    }

    @Test
    public void backgroundImageOrColourWithOpacity() {
        activity.fontBackgroundsButton.performClick();
        idle();
        // Opacity is set before the image is chosen. The later value 100 must reach the image
        // drawable's alpha, and 128 the colour drawable's alpha.
        activity.textBackOpacitySeekBar.setProgress(200);
        tap(activity.textBgImageList, 0);
        Drawable image = sticker.backgroundView.getBackground();
        Bitmap tb54 = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.tb54)).getBitmap();
        assertTrue(((BitmapDrawable) image).getBitmap().sameAs(tb54));
        activity.textBackOpacitySeekBar.setProgress(100);
        assertEquals(100, image.getAlpha());
        tap(activity.textBgColorList, 0);
        activity.textBackOpacitySeekBar.setProgress(128);
        ColorDrawable colour = (ColorDrawable) sticker.backgroundView.getBackground();
        // Only RGB is compared, because the colour's alpha byte follows the opacity bar (128 here)
        // rather than RED's FF.
        assertEquals(RED & 0xFFFFFF, colour.getColor() & 0xFFFFFF);
        assertEquals(128, colour.getAlpha());
    }

    @Test
    public void strokeOutlinesLetters() {
        type("AB");
        activity.fontStrokeButton.performClick();
        idle();
        tap(activity.textStrokeColorList, 0);
        // A RED stroke of width 6 must paint more than 50 exact-RED pixels in the rendered "AB".
        // After a gradient colour is picked and the width set to 0, no RED pixel and no paint
        // shader may remain.
        activity.strokeRadiusSeekBar.setProgress(6);
        assertTrue(pixels(render(sticker.textView), RED) > 50);
        activity.fontGradientButton.performClick();
        idle();
        tap(activity.gradientColorOneList, 1);
        activity.strokeRadiusSeekBar.setProgress(0);
        assertEquals(0, pixels(render(sticker.textView), RED));
        assertNull(sticker.textView.getPaint().getShader());
    }

    @Test
    public void gradientShadesTopToBottom() {
        type("AB");
        activity.fontGradientButton.performClick();
        idle();
        // Rows 0, 5 and 9 give the three gradient colours, and row 0 is RED, so the top of the
        // text must be the reddest part.
        tap(activity.gradientColorOneList, 0);
        tap(activity.gradientColorTwoList, 5);
        tap(activity.gradientColorThreeList, 9);
        assertTrue(sticker.textView.getPaint().getShader() instanceof LinearGradient);
        tapCanvas();
        Bitmap b = render(sticker.textView);
        List<Integer> rows = new ArrayList<>();
        // Each bitmap row contributes only its leftmost fully opaque pixel, and rows without one
        // are skipped. Index 0 is therefore the topmost glyph row, not the bitmap's first row.
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (Color.alpha(b.getPixel(x, y)) == 255) {
                    rows.add(b.getPixel(x, y));
                    break;
                }
        // Top, middle and bottom are taken from the sampled list, so they span the text's height.
        // The checks need red to fall from top to bottom, blue to rise into the middle and green
        // to rise toward the bottom.
        int top = rows.get(0), mid = rows.get(rows.size() / 2), bottom = rows.get(rows.size() - 1);
        assertTrue(Color.red(top) > Color.blue(top) && Color.red(top) > Color.red(bottom));
        assertTrue(Color.blue(mid) > Color.blue(top) && Color.green(bottom) > Color.green(mid));
    }

    @Test
    public void opacityBarSetsTextAlpha() {
        activity.fontOpacityButton.performClick();
        // Progress 51 maps to alpha 51 / 255 = 0.2.
        activity.textOpacitySeekBar.setProgress(51);
        assertEquals(0.2f, sticker.textView.getAlpha(), 0.001);
    }

    @Test
    public void eachButtonShowsItsOwnPanel() {
        DrawingActivity a = activity;
        Button[] buttons = {a.fontsButton, a.fontColorButton, a.fontThreeDButton, a.fontShadowButton,
            a.fontBackgroundsButton, a.fontStrokeButton, a.fontGradientButton, a.fontOpacityButton};
        View[] panels = {a.fontsOrFontColorList, a.fontsOrFontColorList, a.textThreeDegreeLayout,
            a.shadowSettingsLayout, a.textBgSettingsLayout, a.textStrokeSettingsLayout, a.textGradientLayout,
            a.textOpacityLayout};
        // The fonts and colour buttons both show fontsOrFontColorList, so that one view is
        // expected for both; every other panel must be hidden.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            for (View panel : panels)
                assertEquals(panel == panels[i], panel.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void unselectedTextIsLeftAlone() {
        type("AB");
        tapCanvas();
        // After the canvas tap the sticker is deselected, so the opacity bar and font row 5 must
        // leave its alpha at 1 and its typeface at the default.
        activity.textOpacitySeekBar.setProgress(0);
        tap(activity.fontsOrFontColorList, 5);
        assertEquals(1f, sticker.textView.getAlpha(), 0);
        assertEquals(Typeface.DEFAULT, sticker.textView.getTypeface());
    }
}
