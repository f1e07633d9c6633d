/*
 * Stand-in for androidx's process lifecycle owner (androidx's AARs can't be had here). It learns of
 * the app's activities from ProcessLifecycleProvider, which the manifest registers, and sends
 * ON_START to its observers when the app's first activity starts, and at once to an observer added
 * while the app is started, through the observer's generated adapter.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public final Lifecycle lifecycle = new Lifecycle();
    public int startedCount;

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Calls the adapter named after the observer's class, as androidx's generated adapters are.
     */
    public static void dispatch(LifecycleObserver observer, Lifecycle.Event event) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            Object instance = adapter.getConstructor(observer.getClass()).newInstance(observer);
            adapter.getMethod("dispatchEvent", Lifecycle.Event.class, boolean.class, MethodCallsLogger.class)
                    .invoke(instance, event, false, new MethodCallsLogger());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (LifecycleObserver observer : new ArrayList<>(lifecycle.observers)) {
                dispatch(observer, Lifecycle.Event.ON_START);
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
