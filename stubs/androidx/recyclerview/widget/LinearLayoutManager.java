/*
 * Stand-in for androidx's LinearLayoutManager (androidx's AARs can't be had here).
 */
package androidx.recyclerview.widget;

public final class LinearLayoutManager {

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
