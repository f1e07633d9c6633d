/*
 * Stand-in for the ad network's app-open ad (the ad service is not rebuilt here). A load answers
 * its callback on the main thread; showing reports the ad shown, then dismissed.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import ads.AdRequest;
import adcallbacks.AdLoadListener;
import adloading.AdLoadCallback;

public final class na {

    public final Remote a = new Remote();
    public final Content b = new Content();

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.answer(adUnitId, callback, new na());
    }

    public static final class Content {
        public AdLoadListener e;
    }

    public static final class Remote {
        public void O0(d3.b_2 activity, Content content) throws RemoteException {
            Log.d("AppOpenAd", "shown over " + activity.a);
            if (content.e != null) {
                content.e.onAdShowedFullScreenContent();
                content.e.onAdDismissedFullScreenContent();
            }
        }
    }
}
