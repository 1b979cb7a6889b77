/*
 * Launches the splash and home screens under Robolectric and follows the intents they start. The
 * tests check the splash delay, the Dexter permission request, each home button's target, and the
 * template flow into the editor. Time moves only when the paused main looper is idled, and started
 * activities are read from the shadow's queue in order, so a test must drain earlier intents
 * before it reads the one it checks.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.ScaleAnimation;
import android.widget.ListView;

import app.teamlist.TeamAdapter;

import com.karumi.dexter.DexterActivity;
import com.pelsaNia.threeDLogoMaker.SavedWork.SaveWork;
import com.pelsaNia.threeDLogoMaker.Templates.MainTemplates;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Splash, home screen and templates. */
public class HomeTest extends AppTest {

    @Test
    public void splashZoomsThenOpensHomeAfterItsDelay() {
        // The start time is taken before setup, so the idle below stops 7900 ms after that point
        // and the one after it reaches 8100 ms. The splash hand-off must therefore fall between
        // the two.
        long start = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash's zoom is expected as a ScaleAnimation, the first animation on its background
        // image.
        assertTrue(shadowOf(splash.backgroundImage).getAnimations().get(0) instanceof ScaleAnimation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 7900 - SystemClock.uptimeMillis()));
        // At 7.9 s nothing has been started and the splash is still open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After another 200 ms, MainActivity has been started and the splash is finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeAsksForStoragePermissionsThroughDexter() {
        MainActivity home = StartTest.startApp();
        // Starting the app queues Dexter's activity as the first started intent.
        Intent dexter = shadowOf(home).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Building DexterActivity from that intent lets its shadow report the permissions it asked
        // for. Both sides are compared as sets, so the order of the request does not matter.
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)),
                new HashSet<>(Arrays.asList(shadowOf(asking).getLastRequestedPermission().requestedPermissions)));
    }

    @Test
    public void homeButtonsOpenTheirScreensAndStoreLinks() {
        MainActivity home = StartTest.startApp();
        // If this intent were not drained first, the first button's check would read it instead of
        // its own.
        shadowOf(home).getNextStartedActivity(); // Dexter's
        // Each row pairs a button id with either the activity class name or the URL that its
        // intent should carry.
        Object[][] buttons = {
                {R.id.createBtn, DrawingActivity.class.getName()},
                {R.id.savedBtn, SaveWork.class.getName()},
                {R.id.templatesBtn, MainTemplates.class.getName()},
                {R.id.moreAppsBtn, "https://play.google.com/store/apps/dev?id=0000000000000000000"},
                {R.id.rateBtn, "https://play.google.com/store/apps/details?id=com.pelsaNia.threeDLogoMaker"}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            // Explicit intents are matched by their component's class name, and the store links by
            // their data string.
            String target = started.getComponent() != null ? started.getComponent().getClassName() : started.getDataString();
            assertEquals(button[1], target);
            // Intents that carry data, here the two store links, must use the VIEW action.
            if (started.getData() != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
            }
        }
    }

    @Test
    public void secondTemplateBecomesTheCanvasOnceOnly() {
        MainActivity home = StartTest.startApp();
        home.findViewById(R.id.templatesBtn).performClick();
        MainTemplates templates = next(home, MainTemplates.class);
        ListView list = templates.templatesList;
        // The templates list is expected to hold 10 entries.
        assertEquals(10, list.getAdapter().getCount());
        // Clicking the sopa view in the second row (child 1) opens the editor with that template.
        list.getChildAt(1).findViewById(R.id.sopa).performClick();
        DrawingActivity editor = next(templates, DrawingActivity.class);
        // The static click flag is expected to be false again by the time the editor is up, so a
        // later editor does not reuse the template.
        assertFalse(TeamAdapter.clicked);
        // The centre of the shown bitmap is compared with bg2's top-left pixel, so the test
        // assumes those two bg2 pixels match.
        Bitmap shown = ((BitmapDrawable) editor.mainBackground.getDrawable()).getBitmap();
        Bitmap second = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg2);
        assertEquals(second.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // An editor opened through Create must start with no background image, which shows the
        // template was applied once only.
        home.findViewById(R.id.createBtn).performClick();
        DrawingActivity fresh = next(home, DrawingActivity.class);
        assertNull(fresh.mainBackground.getDrawable());
    }
}
