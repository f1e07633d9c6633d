/*
 * Stand-in for androidx's process lifecycle (androidx's AARs can't be had here). It learns of the
 * app's activities from ProcessLifecycleProvider, which the manifest registers, and sends ON_START
 * to its observers when the app's first activity starts, and at once to an observer added while
 * the app is started, through the observer's generated adapter.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import c.a_2;

import java.util.ArrayList;

public final class a0_2 implements Application.ActivityLifecycleCallbacks {

    public static final a0_2 L = new a0_2();

    public final Registry I = new Registry();
    public int startedCount;

    public final class Registry {
        public final ArrayList<o> observers = new ArrayList<>();

        public void a(o observer) {
            observers.add(observer);
            if (startedCount > 0) {
                dispatch(observer, j_2.ON_START);
            }
        }
    }

    /**
     * Calls the adapter named after the observer's class, as androidx's generated adapters are.
     */
    public static void dispatch(o observer, j_2 event) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            Object instance = adapter.getConstructor(observer.getClass()).newInstance(observer);
            adapter.getMethod("dispatchEvent", j_2.class, boolean.class, a_2.class).invoke(instance, event, false, new a_2());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (o observer : new ArrayList<>(I.observers)) {
                dispatch(observer, j_2.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
