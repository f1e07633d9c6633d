/*
 * Handles the result of an interstitial ad load for DataHolder. On success it stores the ad in the
 * holder, clears the retry count and attaches a FullScreenAdCallback through the ad's remote
 * binder. On failure it clears the ad and loads again up to a limit.
 */
package app.remote.ui;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.tools.tv.remote.blaupunkt.DataHolder;

import adbinder.AdBinder;
import adbinder.CallbackWrapper;
import ads.InterstitialAd;
import ads.client.AdLog;

public final class InterstitialAdLoadCallback extends ads.AdLoadCallback {

    public final DataHolder holder;

    public InterstitialAdLoadCallback(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(ads.LoadAdError loadAdError) {
        // Handle the error.
        holder.interstitialAd = null;
        Log.d("Interstial", "onAdFailedToLoad = " + holder.retryCount + loadAdError);
        // Retries while the count is below 3. Counts 0, 1 and 2 each trigger another load, so
        // there are four attempts in all, and the fourth failure resets the count to 0 and stops.
        if (holder.retryCount < 3) {
            holder.retryCount++;
            holder.loadInterstitialAd();
        } else {
            holder.retryCount = 0;
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        holder.interstitialAd = (InterstitialAd) ad;
        Log.d("Interstial", "onAdLoaded Loaded");
        holder.retryCount = 0;
        // Kind 1 with this callback lets the dismiss and show events update the same holder's
        // timing, skip count and ad field.
        FullScreenAdCallback callback = new FullScreenAdCallback(1, this);
        // The cast to InterstitialAdImpl gives access to its remote binder, which takes the
        // content callback.
        InterstitialAdImpl loadedAd = (InterstitialAdImpl) holder.interstitialAd;
        try {
            AdBinder binder = loadedAd.remote;
            // With a null binder no callback is attached, so dismiss events will not update the
            // holder.
            if (binder != null) {
                binder.setContentCallback(new CallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdLog.remoteError("#007 Could not call remote method.", e);
        }
    }

}
