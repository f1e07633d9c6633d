package app.layout;

import ads.client.ViewState;

/** Layout spec holding a mode and two values. */
public final class LayoutSpec {
    public int mode;
    public int primary;
    public int secondary;

    public LayoutSpec() {
        mode = 0;
        primary = 0;
        secondary = 0;
    }

    /** Derives a spec from the given view state. */
    public static LayoutSpec fromState(ViewState v) {
        // Flags are checked in this order, so fullLayout wins over the other two; a null v throws
        // NullPointerException.
        if (v.fullLayout) return new LayoutSpec(3, 0, 0, 2);
        if (v.alternateLayout) return new LayoutSpec(2, 0, 0, 2);
        if (v.emptyLayout) return new LayoutSpec(0, 0, 0, 2);
        // The last argument 2 takes the swapped branch, so v with primary 5 and secondary 7 gives
        // mode 1, primary 5, secondary 7.
        return new LayoutSpec(1, v.secondary, v.primary, 2);
    }

    public LayoutSpec(int mode, int primary, int secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * fromState yields mode 3 only when fullLayout is set.
     */
    public final boolean isFull() {
        return mode == 3;
    }

    /**
     * The first argument is the mode. When the last argument is 3 the second and third
     * arguments fill primary and secondary in that order; otherwise they are swapped.
     */
    public LayoutSpec(int mode, int first, int second, int order) {
        if (order == 3) {
            this.mode = mode;
            this.primary = first;
            this.secondary = second;
        } else {
            this.mode = mode;
            this.primary = second;
            this.secondary = first;
        }
    }

    /** Leaves all fields at zero; the argument is ignored. */
    public LayoutSpec(int ignored) {}
}
