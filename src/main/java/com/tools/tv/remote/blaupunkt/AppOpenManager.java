/*
 * Manages app-open ads that are shown when the whole app comes to the foreground. The constructor
 * registers the same object for two kinds of callback: per-activity callbacks, which keep the
 * activity field pointing at the current screen, and process lifecycle events, which call onStart.
 * When the AdShow setting allows it, onStart tries to show an ad that has already been loaded. If
 * no fresh ad is ready, it requests a new one for a later start.
 */
package com.tools.tv.remote.blaupunkt;

import ads.AdRequest;
import ads.AppOpenAd;
import ads.ObjectWrapper;
import ads.client.AdLog;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.remote.ui.AppOpenAdLoadCallback;
import app.remote.ui.FullScreenAdCallback;

import base.AdRequestParams;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Replaced each time loadAd actually sends a request. No new callback is made while a fresh ad
     * is still held.
     */
    public AppOpenAdLoadCallback loadCallback;
    /**
     * Load time in epoch milliseconds, compared with the current time in isAdAvailable.
     */
    public long loadTime = 0;
    public final DataHolder myApplication;
    /**
     * Static, so the value is shared by every instance. While it is true, showAdIfAvailable shows
     * nothing and calls loadAd instead.
     */
    public static boolean isShowingAd = false;
    /**
     * The last activity that started or resumed. It is wrapped in an ObjectWrapper as the host for
     * show.
     */
    public Activity activity;


    public AppOpenAd appOpenAd = null;

    /**
     * Both settings are read once in the constructor with "unknown" as the default. Later changes
     * to the preferences do not reach this instance.
     */
    public final String adShowSetting;
    /**
     * Used as the ad unit id passed to AppOpenAd.load.
     */
    public final String openAppAdSetting;

    public AppOpenManager(DataHolder myApplication) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(myApplication);

        adShowSetting = prefs.getString("AdShow", "unknown");
        openAppAdSetting = prefs.getString("OpenAppAd", "unknown");

        this.myApplication = myApplication;

        this.myApplication.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Called from the else branch of showAdIfAvailable. The early return keeps a fresh ad from
     * being replaced by a second request.
     */
    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAdLoadCallback(this);
        AdRequestParams params = new AdRequestParams(14);


        AppOpenAd.load(myApplication,
                openAppAdSetting,
                new AdRequest(params), loadCallback);
    }


    public final boolean isAdAvailable() {
        // A loaded ad counts as available for four hours.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    /**
     * Example: an ad loaded five hours earlier fails isAdAvailable, so the else branch runs.
     * Inside loadAd the same check fails again, so a new request is sent.
     */
    public final void showAdIfAvailable() {

        if (!isShowingAd && isAdAvailable()) {

            Log.d("AppOpenManager", "Will show ad.");

            FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(0, this);

            // The callback is attached to the ad content before show is called, so it is already
            // in place when the ad is displayed.
            appOpenAd.content.callback = fullScreenAdCallback;
            try {
                appOpenAd.remote.show(new ObjectWrapper(activity), appOpenAd.content);
            } catch (RemoteException e) {
                // A remote failure is only logged; appOpenAd keeps the loaded ad.
                AdLog.remoteError("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // A missing AdShow setting reads as "unknown", which has no "yes" in it. In that case
        // onStart neither shows nor loads an ad.
        if (adShowSetting.contains("yes")) {
            showAdIfAvailable();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the stored activity whichever activity was destroyed, so no finished screen stays
        // referenced here.
        this.activity = null;
    }
}
