package com.pelsaNia.threeDLogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.DirectGlideExecutor;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Shared set-up: Glide loads at once, and the library singletons that Robolectric keeps between
 * tests are reset after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    @Before
    public void directGlide() {
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder()
                .setSourceExecutor(DirectGlideExecutor.create())
                .setDiskCacheExecutor(DirectGlideExecutor.create())
                .setAnimationExecutor(DirectGlideExecutor.create()));
    }

    @After
    public void resetSingletons() throws ReflectiveOperationException {
        Glide.tearDown();
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        // FileProvider caches its roots, but each test has its own external storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor as Create opens it. */
    public static DrawingActivity editor() {
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the view with the given id in item i of the list, as a finger would. */
    public static void tapItem(RecyclerView list, int i, int viewId) {
        idle(); // lets a list just shown lay out its items
        View item = list.findViewHolderForAdapterPosition(i).itemView;
        item.findViewById(viewId).performClick();
        idle();
    }

    /** The view as drawn. */
    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The intent of the given type that the given activity (or one before it) started. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return intent;
    }

    /** The activity the given one started last, created and shown as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(from, type)).setup().get();
        idle();
        return activity;
    }

    /** The last started intent is a chooser sending the file's FileProvider URI, readable by the receiver. */
    public static void assertSharesFile(Activity from, File file) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FileProvider.getUriForFile(from, "com.pelsaNia.threeDLogoMaker.provider", file),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The last started intent views this app's store page. */
    public static void assertOpensStorePage(Activity from) {
        Intent rate = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelsaNia.threeDLogoMaker", rate.getDataString());
    }
}
