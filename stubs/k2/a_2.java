/*
 * Stand-in for the ad network's interstitial ad (the ad service is not rebuilt here). A load
 * answers its callback on the main thread; it fails for an ad unit id that was never set.
 */
package k2;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import adloading.AdLoadCallback;

import com.google.android.gms.internal.ads.nj;

public abstract class a_2 {

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.answer(adUnitId, callback, new nj());
    }

    /**
     * Shows the ad.
     */
    public abstract void b(Activity activity);
}
