/*
 * Stand-in for the ad network's banner sizes, in dp (the ad service is not rebuilt here).
 */
package ads;

import android.content.Context;

public final class AdSizes {

    public static final AdSizes BANNER = new AdSizes(320, 50);

    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An adaptive banner: the given width, with a height of about a sixth of it.
     */
    public static AdSizes forWidth(Context context, int width) {
        return new AdSizes(width, Math.max(50, Math.min(90, width / 6)));
    }
}
