/*
 * Stand-in for the ad network's wrapper of a full-screen content callback (the ad service is not
 * rebuilt here).
 */
package adbinder;

import adcallbacks.AdLoadListener;

public final class CallbackWrapper {

    public final AdLoadListener callback;

    public CallbackWrapper(AdLoadListener callback) {
        this.callback = callback;
    }
}
