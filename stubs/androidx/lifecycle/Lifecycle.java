/*
 * Stand-in for androidx's lifecycle and its events (androidx's AARs can't be had here): a list of
 * observers that ProcessLifecycleOwner tells of the app's start.
 */
package androidx.lifecycle;

import java.util.ArrayList;

public final class Lifecycle {

    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        if (ProcessLifecycleOwner.get().startedCount > 0) {
            ProcessLifecycleOwner.dispatch(observer, Event.ON_START);
        }
    }

    public enum Event {
        ON_START
    }
}
