/*
 * Drives the editor's background panel through its buttons, lists and seek bars, then checks
 * DrawingActivity's static canvas views: the image view, the gradient view, the rounded layouts
 * and a render of the save layout. Setup zeroes the gradient flags, shadow values and logo colours
 * before each editor opens, because those statics live for the whole test run and would otherwise
 * carry one test's settings into the next. The red and blue read from resources are the colours
 * the tests expect the colour lists to apply at positions 0 and 5.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.logo.editor.controls.LogoStyleSettings;
import app.logo.shadow.ShadowSettings;
import app.ui.logoitems.ColorLogoHolder;

import org.junit.Before;
import org.junit.Test;

/** The editor's background panel and the canvas behind the stickers. */
public class BackgroundPanelTest extends AppTest {
    DrawingActivity editor;
    /**
     * Resolved from the app's colour resources so that assertions compare against the exact ARGB
     * ints the lists apply.
     */
    int red, blue;

    @Before
    public void openBackgroundPanel() {
        // Static style settings are shared by every activity instance in the JVM, so clearing them
        // here gives each test a plain canvas, whatever an earlier test set.
        LogoStyleSettings.linearGradient = LogoStyleSettings.radialGradient = false;
        ShadowSettings.shadowColor = ShadowSettings.shadowOffset = ShadowSettings.shadowRadius = 0;
        ColorLogoHolder.startColor = ColorLogoHolder.endColor = 0;
        editor = editor();
        editor.backgroundsButton.performClick();
        // Lets any work the panel click queued on the main looper run before the test touches the
        // panel's lists.
        idle();
        red = ContextCompat.getColor(editor, R.color.red);
        blue = ContextCompat.getColor(editor, R.color.blue);
    }

    /**
     * Compares only the top-left pixel of the shown bitmap with the decoded resource, so the check
     * does not depend on how the view scaled the image. It also requires the gradient view to be
     * hidden, so that the image is what the canvas actually shows.
     */
    void assertShowsImage(int res) {
        Bitmap shown = ((BitmapDrawable) DrawingActivity.mainBackground.getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), res).getPixel(0, 0), shown.getPixel(0, 0));
        assertEquals(View.GONE, DrawingActivity.gradientImage.getVisibility());
    }

    @Test
    public void tappedImageBecomesTheCanvas() {
        assertEquals(View.VISIBLE, editor.backgroundEditingLayout.getVisibility());
        assertEquals(View.GONE, editor.logosEditingLayout.getVisibility());
        // Position 2 of the image list is expected to hold the bg3 drawable.
        tapItem(editor.templateColorOrImageList, 2, R.id.items);
        assertShowsImage(R.drawable.bg3);
    }

    @Test
    public void tappedColourPaintsTheCanvasAndClearsTheImage() {
        // An image is set first so the test can show that a later colour pick removes it. After
        // the pick, the image view's drawable is null and its background is a ColorDrawable.
        tapItem(editor.templateColorOrImageList, 2, R.id.items);
        editor.templateColorButton.performClick();
        idle();
        tapItem(editor.templateColorOrImageList, 5, R.id.items);
        assertNull(DrawingActivity.mainBackground.getDrawable());
        assertEquals(blue, ((ColorDrawable) DrawingActivity.mainBackground.getBackground()).getColor());
        // The render proves the colour reaches the composed canvas. It is sampled at the centre,
        // away from any border or rounded corner.
        Bitmap shot = render(DrawingActivity.saveLayout);
        assertEquals(blue, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void cornerBarRoundsTheCanvas() {
        editor.templateRoundButton.performClick();
        // The round button replaces the colour/image list with the rounding settings.
        assertEquals(View.VISIBLE, editor.roundBorderSettingsLayout.getVisibility());
        assertEquals(View.GONE, editor.templateColorOrImageList.getVisibility());
        // This render is taken before the bar moves, so the same corner pixel can be compared
        // before and after rounding.
        Bitmap square = render(DrawingActivity.saveLayout);
        // Progress maps one to one onto the corner radius, so 40 gives a radius of 40.
        editor.templateRoundSeekBar.setProgress(40);
        assertEquals(40f, DrawingActivity.roundLayout.cornerRadius, 0f);
        Bitmap round = render(DrawingActivity.saveLayout);
        // Pixel (1,1) lies outside a 40-px corner arc. It is white on the square canvas and fully
        // transparent once rounded, while the centre stays white.
        assertEquals(Color.WHITE, square.getPixel(1, 1));
        assertEquals(0, Color.alpha(round.getPixel(1, 1)));
        assertEquals(Color.WHITE, round.getPixel(round.getWidth() / 2, round.getHeight() / 2));
    }

    @Test
    public void borderShowsOnlyOnceAColourIsPickedThenImageReplacesColour() {
        editor.templateRoundButton.performClick();
        // A border width set before any border colour is picked leaves the border layout with no
        // background.
        editor.templateBorderRadiusSeekBar.setProgress(3);
        assertNull(DrawingActivity.borderRoundLayout.getBackground());
        // After red is picked and the width is set to 8, columns 0 and 7 at mid-height are red and
        // column 9 is white. This fits an 8-px border drawn inside the canvas edge.
        tapItem(editor.templateBorderColorList, 0, R.id.fontColorHolder);
        editor.templateBorderRadiusSeekBar.setProgress(8);
        Bitmap shot = render(DrawingActivity.saveLayout);
        int middle = shot.getHeight() / 2;
        assertEquals(red, shot.getPixel(0, middle));
        assertEquals(red, shot.getPixel(7, middle));
        assertEquals(Color.WHITE, shot.getPixel(9, middle));

        // Switching back to the image tab and picking bg3 must still put the image on the canvas
        // after a border colour was chosen.
        editor.templateImageButton.performClick();
        idle();
        tapItem(editor.templateColorOrImageList, 2, R.id.items);
        assertShowsImage(R.drawable.bg3);
    }

    @Test
    public void opacityBarFadesImageAndGradient() {
        editor.templateOpacityButton.performClick();
        assertEquals(View.VISIBLE, editor.templateOpacityLayout.getVisibility());
        // Progress 51 is expected to give alpha 0.2, which matches 51/255. The same alpha goes to
        // both the image and the gradient view, so whichever one is showing fades.
        editor.templateOpacitySeekBar.setProgress(51);
        assertEquals(0.2f, DrawingActivity.mainBackground.getAlpha(), 0.001f);
        assertEquals(0.2f, DrawingActivity.gradientImage.getAlpha(), 0.001f);
    }

    @Test
    public void gradientGoesFromStartToEndColourLinearOrRadial() {
        editor.templateGradientButton.performClick();
        idle();
        assertEquals(View.VISIBLE, editor.templateGradientSettingsLayout.getVisibility());
        // Start colour from position 0 (red) and end colour from position 5 (blue). The default
        // type is linear, and the plain image view is hidden while a gradient shows.
        tapItem(editor.tempGradientColor1List, 0, R.id.items);
        tapItem(editor.tempGradientColor2List, 5, R.id.items);
        GradientDrawable gradient = (GradientDrawable) DrawingActivity.gradientImage.getBackground();
        assertArrayEquals(new int[] {red, blue}, gradient.getColors());
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gradient.getGradientType());
        assertEquals(View.GONE, DrawingActivity.mainBackground.getVisibility());

        // Switching to radial rebuilds the drawable with the radial type.
        editor.radialGradientButton.performClick();
        assertEquals(GradientDrawable.RADIAL_GRADIENT, ((GradientDrawable) DrawingActivity.gradientImage.getBackground()).getGradientType());
        // Re-picking the start colour as blue keeps the radial type and gives {blue, blue}. This
        // shows that each list replaces only its own end of the gradient.
        tapItem(editor.tempGradientColor1List, 5, R.id.items);
        gradient = (GradientDrawable) DrawingActivity.gradientImage.getBackground();
        assertEquals(GradientDrawable.RADIAL_GRADIENT, gradient.getGradientType());
        assertArrayEquals(new int[] {blue, blue}, gradient.getColors());
    }
}
