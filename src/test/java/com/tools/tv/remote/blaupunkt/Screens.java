package com.tools.tv.remote.blaupunkt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app through its screens as Android would: each activity that a screen starts is
 * built and shown in turn.
 */
public final class Screens {

    public static Application started;

    /**
     * Creates the manifest's content providers once for each app, before its first screen, as
     * Android does at a process start (Robolectric leaves them until first used).
     */
    public static void startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app != started) {
            started = app;
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        }
    }

    /** Runs the main thread's queue until the condition holds, for at most the given time. */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The intent that the screen started last, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Waits for the screen to start another one, then opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> started(from) != null, 5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return show(type, intent);
    }

    public static <T extends Activity> T show(Class<T> type, Intent intent) throws Exception {
        startApp();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getSimpleName());
        return activity;
    }

    public static <T extends Activity> T show(Class<T> type) throws Exception {
        return show(type, null);
    }
}
