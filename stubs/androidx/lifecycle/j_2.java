/*
 * Stand-in for androidx's lifecycle events (androidx's AARs can't be had here).
 */
package androidx.lifecycle;

public enum j_2 {
    ON_START
}
