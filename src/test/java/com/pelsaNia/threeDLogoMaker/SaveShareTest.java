/*
 * Runs the editor end to end from the home screen: paint the background blue, optionally add a
 * logo, and save through the format dialog. The tests then check the written file, the share
 * screen, and the dialog that asks before leaving. The save task's executor is replaced so the
 * task runs on the calling thread, and its output is read from the static SaveJpegTask.savedFile.
 * Setup empties the app's folder and clears that static, so a file left by another test cannot
 * satisfy the checks.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;


import app.tools.SaveJpegTask;

import com.pelsaNia.threeDLogoMaker.Extras.ShareActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The editor saves its canvas as PNG or JPEG, shares the file, and asks before leaving. */
public class SaveShareTest extends AppTest {
    /**
     * Opaque blue that colour list position 5 is expected to paint. PNG pixels are compared with
     * it exactly, JPEG pixels channel by channel.
     */
    static final int BLUE = 0xFF2196F3;
    File folder;

    @Before
    public void cleanStart() {
        // A folder named after the app on external storage, the same folder the saved files are
        // expected to land in.
        folder = new File(Environment.getExternalStorageDirectory(),
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.app_name));
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        SaveJpegTask.savedFile = null;
        // Static and so shared across tests; it is cleared so each test's canvas starts without a
        // text sticker.
        DrawingActivity.textSticker = null;
        // the save task runs at once on the main thread; its onPostExecute then waits for idle()
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void resetExecutor() {
        // Restores the normal executor so this override does not reach other tests.
        ShadowPausedAsyncTask.reset();
    }

    static DrawingActivity openEditor() {
        MainActivity home = StartTest.startApp();
        home.findViewById(R.id.createBtn).performClick();
        return next(home, DrawingActivity.class);
    }

    /** Paints the background blue, then saves through the Save button and the chosen format. */
    static File paintBlueAndSave(DrawingActivity editor, int format) {
        editor.backgroundsButton.performClick();
        editor.templateColorButton.performClick();
        idle();
        // Position 5 of the colour list, with the colour tab already opened and idled.
        tapItem(editor.templateColorOrImageList, 5, R.id.items);
        editor.saveButton.performClick();
        // The format argument is the dialog button id, either R.id.saveJPG or R.id.savePNG.
        ShadowDialog.getLatestDialog().findViewById(format).performClick();
        idle();
        assertEquals("Successfully Saved", ShadowToast.getTextOfLatestToast());
        // A successful save shows the toast and finishes the editor; the file comes back through
        // the static that the task set.
        assertTrue(editor.isFinishing());
        return SaveJpegTask.savedFile;
    }

    @Test
    public void saveAsJpgWritesTheCanvasAndOpensShare() throws Exception {
        DrawingActivity editor = openEditor();
        File file = paintBlueAndSave(editor, R.id.saveJPG);

        assertEquals(folder, file.getParentFile());
        // The file name is expected to be digits only, with a .jpg extension.
        assertTrue(file.getName().matches("\\d+\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(DrawingActivity.saveLayout.getWidth(), saved.getWidth());
        assertEquals(DrawingActivity.saveLayout.getHeight(), saved.getHeight());
        int corner = saved.getPixel(1, 1);
        // JPEG is lossy: each channel within a few steps of blue
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals((BLUE >> shift) & 255, (corner >> shift) & 255, 4);
        }
        // A share screen must have been started after the save.
        next(editor, ShareActivity.class);
    }

    @Test
    public void newUserPaintsAddsLogoSavesPngAndSharesThatFile() throws Exception {
        DrawingActivity editor = openEditor();
        tapItem(editor.logosAndShapesList, 0, R.id.items);
        assertEquals(1, DrawingActivity.stickerView.getChildCount());
        File file = paintBlueAndSave(editor, R.id.savePNG);

        assertTrue(file.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(DrawingActivity.saveLayout.getWidth(), saved.getWidth());
        assertEquals(DrawingActivity.saveLayout.getHeight(), saved.getHeight());
        int w = saved.getWidth(), h = saved.getHeight();
        // near the corner: the new sticker is still selected, its 3-px frame is on the edges
        assertEquals(BLUE, saved.getPixel(w - 10, h - 10));
        // The logo's centre is sampled at half its own size, so the test assumes the logo sits at
        // the canvas origin; that point must not be background blue.
        View logo = DrawingActivity.imageSticker;
        assertNotEquals(BLUE, saved.getPixel(logo.getWidth() / 2, logo.getHeight() / 2));

        // The share preview shows the saved canvas: it has the same width and the same blue near
        // the corner.
        ShareActivity share = next(editor, ShareActivity.class);
        Bitmap preview = ((BitmapDrawable) share.previewImage.getDrawable()).getBitmap();
        assertEquals(w, preview.getWidth());
        assertEquals(BLUE, preview.getPixel(w - 10, h - 10));

        share.findViewById(R.id.share).performClick();
        assertSharesFile(share, file);
        share.findViewById(R.id.rate).performClick();
        assertOpensStorePage(share);
    }

    @Test
    public void backAsksAndOnlyYesClosesTheEditor() {
        DrawingActivity editor = openEditor();
        tapItem(editor.logosAndShapesList, 0, R.id.items);

        // Back with a sticker on the canvas asks first. No closes the dialog, keeps the editor
        // open and leaves the sticker in place.
        editor.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.unsaveNo).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
        assertEquals(1, DrawingActivity.stickerView.getChildCount());

        // Yes on a second back finishes the editor.
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.unsaveYes).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }
}
