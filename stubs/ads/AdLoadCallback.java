/*
 * Stand-in for the ad network's load callback (the ad service is not rebuilt here).
 */
package ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * How the stand-in answers a load, on the main thread: the ad, or an error for an ad unit id
     * that was never set.
     */
    public static void answer(String adUnitId, AdLoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || adUnitId.equals("unknown")) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
