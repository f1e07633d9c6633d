/*
 * Stand-in for the ad network's loaded interstitial (the ad service is not rebuilt here). Showing
 * reports the ad shown, then dismissed.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

import adbinder.AdBinder;

import ads.FullScreenContentCallback;
import ads.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {

    public final AdBinder remote = new AdBinder();

    @Override
    public void show(Activity activity) {
        Log.d("Interstitial", "shown over " + activity);
        if (remote.contentCallback != null) {
            FullScreenContentCallback callback = remote.contentCallback.callback;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
