package app.remote.ui;

import ads.AppOpenAd;

import com.tools.tv.remote.blaupunkt.AppOpenManager;

import java.util.Date;

/**
 * Keeps the loaded ad and its load time in epoch milliseconds. A failed load leaves both
 * unchanged.
 */
public final class AppOpenAdLoadCallback extends ads.AdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Called when an app open ad has loaded.
        manager.appOpenAd = (AppOpenAd) ad;
        manager.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAdFailedToLoad(ads.LoadAdError loadAdError) {
        // Called when an app open ad has failed to load.
    }

}
