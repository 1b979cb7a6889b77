/*
 * Fills the app's folder on external storage with small one-colour PNGs, opens the Saved screen
 * from home, and checks its grid, the ShowSave viewer, delete with confirmation, share and back.
 * SaveWork keeps its file list and selected index in statics, and setup clears those along with
 * the folder itself. The screen is expected to read the folder again on resume, which the tests
 * trigger with pause().resume() through the stored controller.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;


import com.pelsaNia.threeDLogoMaker.SavedWork.SaveWork;
import com.pelsaNia.threeDLogoMaker.SavedWork.ShowSave;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Saved screen lists the saved pictures; one can be viewed, deleted and shared. */
public class SavedWorkTest extends AppTest {
    /**
     * The same path SaveShareTest expects the editor's saved files in.
     */
    File folder = new File(Environment.getExternalStorageDirectory(),
            RuntimeEnvironment.getApplication().getString(R.string.app_name));
    /**
     * Kept so that tests can pause and resume the Saved screen after adding or deleting files.
     */
    ActivityController<SaveWork> saved;

    @Before
    public void nothingSavedYet() {
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        // The folder itself is removed too, so a test may start with no folder at all; listFiles
        // then returns null, which the loop allows for.
        folder.delete();
        SaveWork.savedFiles = null;
        SaveWork.selectedIndex = -1;
    }

    /** A small picture of one colour, as if saved by the editor. */
    File save(String name, int color) throws Exception {
        // mkdirs is needed because setup deletes the folder.
        folder.mkdirs();
        File file = new File(folder, name);
        // Every pixel of the 8x8 picture has one colour, so pixel (0,0) alone identifies which
        // file is being shown.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Home, then its Saved button. */
    SaveWork openSaved() {
        MainActivity home = StartTest.startApp();
        home.findViewById(R.id.savedBtn).performClick();
        // The Saved screen is built from the intent home started, through a controller, so its
        // lifecycle can be driven later.
        saved = Robolectric.buildActivity(SaveWork.class, started(home, SaveWork.class)).setup();
        idle();
        return saved.get();
    }

    static int cells(SaveWork screen) {
        // Counts adapter items, which may differ from the number of views laid out.
        return screen.savedList.getAdapter().getItemCount();
    }

    static ShowSave tap(SaveWork screen, int position) {
        screen.savedList.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.image).performClick();
        return next(screen, ShowSave.class);
    }

    static int shownColor(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void browseShowsAnEmptyGridThenTheFolderAgainOnResume() throws Exception {
        SaveWork screen = openSaved();
        // An empty or absent folder gives an empty grid.
        assertEquals(0, cells(screen));

        save("1000.png", Color.RED);
        save("2000.png", Color.GREEN);
        // Files written after the screen opened appear only after a resume, which rebinds both as
        // laid-out children.
        saved.pause().resume();
        idle();
        assertEquals(2, cells(screen));
        assertEquals(2, screen.savedList.getChildCount());
    }

    @Test
    public void tappingACellShowsThatPicture() throws Exception {
        save("1000.png", Color.RED);
        save("2000.png", Color.GREEN);
        SaveWork screen = openSaved();

        // The test does not fix the listing order, so the expected colour follows whichever file
        // sits at index 1. Tapping it also stores 1 as the selected index.
        ShowSave show = tap(screen, 1);
        assertEquals(1, SaveWork.selectedIndex);
        int expected = SaveWork.savedFiles[1].getName().equals("1000.png") ? Color.RED : Color.GREEN;
        assertEquals(expected, shownColor(show.photoView));
    }

    @Test
    public void newUserDeletesTheSecondPictureAndOnlyTheFirstIsLeft() throws Exception {
        save("1000.png", Color.RED);
        save("2000.png", Color.GREEN);
        SaveWork screen = openSaved();
        // Captured before the delete so that the right file can be checked afterwards.
        File first = SaveWork.savedFiles[0], second = SaveWork.savedFiles[1];
        ShowSave show = tap(screen, 1);

        // The negative button closes the question and keeps both the file and the viewer.
        show.deleteButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this item ?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertTrue(second.exists());
        assertFalse(show.isFinishing());

        // The positive button deletes the file at the selected index and finishes the viewer.
        show.deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(second.exists());
        assertTrue(show.isFinishing());

        // After a resume the grid holds one cell, the first file at index 0, showing that file's
        // colour.
        saved.pause().resume();
        idle();
        assertEquals(1, cells(screen));
        assertEquals(first, SaveWork.savedFiles[0]);
        ImageView cell = screen.savedList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        assertEquals(first.getName().equals("1000.png") ? Color.RED : Color.GREEN, shownColor(cell));
    }

    @Test
    public void shareSendsThatFileAndRateOpensTheStore() throws Exception {
        File file = save("1000.png", Color.BLUE);
        ShowSave show = tap(openSaved(), 0);

        // Share must send the very file that was saved, and rate must open the store page.
        show.shareButton.performClick();
        assertSharesFile(show, file);
        show.rateButton.performClick();
        assertOpensStorePage(show);
    }

    @Test
    public void backLeavesTheSavedScreen() {
        SaveWork screen = openSaved();
        // Back finishes the Saved screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
