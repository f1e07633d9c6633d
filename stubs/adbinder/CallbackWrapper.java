/*
 * Stand-in for the ad network's wrapper of a full-screen content callback (the ad service is not
 * rebuilt here).
 */
package adbinder;

import ads.FullScreenContentCallback;

public final class CallbackWrapper {

    public final FullScreenContentCallback callback;

    public CallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
