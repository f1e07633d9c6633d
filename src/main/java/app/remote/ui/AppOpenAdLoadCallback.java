package app.remote.ui;

import com.google.android.gms.internal.ads.na;
import com.tools.tv.remote.blaupunkt.AppOpenManager;

import java.util.Date;

/**
 * Keeps the loaded ad and its load time in epoch milliseconds. A failed load leaves both
 * unchanged.
 */
public final class AppOpenAdLoadCallback extends adloading.AdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Called when an app open ad has loaded.
        na appOpenAd = (na) ad;
        manager.adRequest = appOpenAd;
        manager.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAdFailedToLoad(aderrors.AdLoadError loadAdError) {
        // Called when an app open ad has failed to load.
    }

}
