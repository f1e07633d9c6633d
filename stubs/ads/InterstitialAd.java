/*
 * Stand-in for the ad network's interstitial ad (the ad service is not rebuilt here). A load
 * answers its callback on the main thread; it fails for an ad unit id that was never set.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.answer(adUnitId, callback, new InterstitialAdImpl());
    }

    public abstract void show(Activity activity);
}
