/*
 * Stand-in for the ad network's wrapper of the activity an ad shows over (the ad service is not
 * rebuilt here).
 */
package d3;

import android.app.Activity;

public final class b_2 {

    public final Activity a;

    public b_2(Activity a) {
        this.a = a;
    }
}
