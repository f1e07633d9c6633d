/*
 * Stand-in for androidx's lifecycle observer (androidx's AARs can't be had here).
 */
package androidx.lifecycle;

public interface LifecycleObserver {
}
