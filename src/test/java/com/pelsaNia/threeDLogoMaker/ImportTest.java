/*
 * Checks the editor's import dialog against a fake gallery: a picked picture either becomes a new,
 * selected logo sticker or becomes the canvas background. A cancelled or empty result shows a
 * failure toast and adds nothing. The Gallery provider is registered under the test.gallery
 * authority before each editor opens, so the picked URI answers both query and openFile. pick()
 * drives the dialog and returns the activity-for-result intent, which the test then answers
 * through receiveResult.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import app.logo.layers.LayerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A picture from the gallery comes in as a logo or as the background. */
public class ImportTest extends AppTest {
    /**
     * Its authority matches the one Gallery is registered under in setup, so content resolver
     * calls on this URI reach that provider.
     */
    static final Uri PICTURE = Uri.parse("content://test.gallery/pictures/1");
    DrawingActivity editor;

    /** Plays the gallery app: serves one green 30x20 PNG. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Every query gets one row holding only a DATA column, whatever columns, selection or
            // URI were asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {"/pictures/1.png"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Each open writes a new temp PNG of 30x20 solid green and opens it in the
                // requested mode. deleteOnExit removes the files when the JVM ends.
                File png = File.createTempFile("picture", ".png");
                png.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    int[] green = new int[30 * 20];
                    Arrays.fill(green, Color.GREEN);
                    // PNG is lossless, so the green survives exactly and the tests can compare
                    // pixels without any tolerance.
                    Bitmap.createBitmap(green, 30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return ParcelFileDescriptor.open(png, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // The IOException is rethrown as FileNotFoundException because openFile may only
                // declare that exception.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        /**
         * The only reported type is image/png. Writes are not supported and just return null or
         * zero.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void openEditorWithGallery() {
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        editor = editor();
    }

    /** Opens the import dialog with the given button, picks as logo or background, and returns the pick intent. */
    Intent pick(View button, int choice) {
        // The button opens the import dialog, and the choice id picks logo or background. The
        // gallery request is then the next activity started for a result.
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void pickedPictureComesInAsASelectedLogo() {
        // The effects button's dialog with the logo choice; answering OK with PICTURE must add
        // exactly one sticker.
        Intent pick = pick(editor.effectsButton, R.id.btnImportAsLogo);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICTURE));
        assertEquals(1, DrawingActivity.stickerView.getChildCount());
        LayerView logo = (LayerView) DrawingActivity.stickerView.getChildAt(0);
        Bitmap picture = ((BitmapDrawable) logo.contentView.getDrawable()).getBitmap();
        // The logo keeps the picture's own 30x20 size and arrives selected, with its border
        // visible.
        assertEquals(30, picture.getWidth());
        assertEquals(20, picture.getHeight());
        assertEquals(View.VISIBLE, logo.selectionBorder.getVisibility());
    }

    @Test
    public void pickedPictureBecomesTheBackground() {
        // Here the dialog is opened from the background panel's gallery button.
        Intent pick = pick(editor.findViewById(R.id.templateGalleryBtn), R.id.btnImportAsBackground);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICTURE));
        // Lets the background update queued on the main looper finish before the views are read.
        idle();
        assertEquals(View.GONE, DrawingActivity.gradientImage.getVisibility());
        Bitmap shown = ((BitmapDrawable) DrawingActivity.mainBackground.getDrawable()).getBitmap();
        // Green at the centre shows the picture reached the background, whatever scaling the view
        // applied. No sticker is added along the way.
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(0, DrawingActivity.stickerView.getChildCount());
    }

    @Test
    public void cancelledOrEmptyPickFailsAndChangesNothing() {
        // Both a cancelled result and an OK result with no data must show the failure toast.
        Intent pick = pick(editor.findViewById(R.id.btn_gallery), R.id.btnImportAsLogo);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        // The toast record is reset between the two results, so the second assertion cannot pass
        // on the first toast.
        ShadowToast.reset();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        // Neither failure adds a sticker, and the logo choice stays set after the failed pick.
        assertEquals(0, DrawingActivity.stickerView.getChildCount());
        assertTrue(editor.importAsLogo);
    }
}
