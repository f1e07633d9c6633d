/*
 * Stand-in for the ad network's wrapper of the activity an ad shows over (the ad service is not
 * rebuilt here).
 */
package ads;

import android.app.Activity;

public final class ObjectWrapper {

    public final Activity wrapped;

    public ObjectWrapper(Activity wrapped) {
        this.wrapped = wrapped;
    }
}
