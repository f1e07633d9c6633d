/*
 * Stand-in for the ad network's loaded interstitial (the ad service is not rebuilt here). Showing
 * reports the ad shown, then dismissed.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

import adbinder.AdBinder;
import adcallbacks.AdLoadListener;

public final class nj extends k2.a_2 {

    public final AdBinder c = new AdBinder();

    @Override
    public void b(Activity activity) {
        Log.d("Interstitial", "shown over " + activity);
        if (c.contentCallback != null) {
            AdLoadListener callback = c.contentCallback.callback;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
