/*
 * Drives the app's launch under Robolectric. The launcher intent for this package opens
 * SplashScreen, and the main looper runs 8000 ms of simulated time. The splash must then be
 * finishing, and next must yield MainActivity. startApp is public and static so other tests can
 * start from the home screen the same way.
 */
package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app starts as Android starts it: from the launcher intent, through the splash, home. */
public class StartTest extends AppTest {

    public static MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelsaNia.threeDLogoMaker");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Eight simulated seconds let delayed work posted by the splash run before its state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertTrue(splash.isFinishing());
        return next(splash, MainActivity.class);
    }

    @Test
    public void splashOpensHomeWithItsBanner() {
        MainActivity home = startApp();
        LinearLayout banner = home.findViewById(R.id.mainAdContainerLay);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backDuringSplashOpensNothingLater() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        // The splash is destroyed before the clock advances, so any pending hand-off it posted
        // would fire after destruction; none may start an activity.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
