package app.remote.ui;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.nj;
import com.tools.tv.remote.blaupunkt.DataHolder;

import adbinder.AdBinder;
import adbinder.CallbackWrapper;
import j2.e0_2;
import k2.a_2;

public final class InterstitialAdLoadCallback extends adloading.AdLoadCallback {

    public final DataHolder holder;

    public InterstitialAdLoadCallback(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(aderrors.AdLoadError loadAdError) {
        // Handle the error.
        holder.adManager = null;
        Log.d("Interstial", "onAdFailedToLoad = " + holder.retryCount + loadAdError);
        // Up to three retries. Counts 0, 1 and 2 each start another load, and the fourth failure
        // resets the count to 0 with no retry.
        if (holder.retryCount < 3) {
            holder.retryCount++;
            holder.loadAppOpenAd();
        } else {
            holder.retryCount = 0;
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        a_2 interstitialAd = (a_2) ad;
        holder.adManager = interstitialAd;
        Log.d("Interstial", "onAdLoaded Loaded");
        holder.retryCount = 0;
        // Kind 1 selects the interstitial branches, which reach holder back through this object.
        FullScreenAdCallback callback = new FullScreenAdCallback(1, this);
        nj loadedAd = (nj) holder.adManager;
        try {
            AdBinder binder = loadedAd.c;
            // With no binder, no content callback is attached, so show and dismiss events go
            // unhandled.
            if (binder != null) {
                binder.setContentCallback(new CallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            e0_2.l("#007 Could not call remote method.", e);
        }
    }

}
