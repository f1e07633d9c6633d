/*
 * The application object for the remote. onCreate publishes the static instance and starts the
 * mobile ads SDK, either on the calling thread or on a background executor chosen by flags. It
 * then opens the default preferences and starts AppCenter analytics and crash reporting. update
 * runs when a TV connection is ready: it stores the host, opens the Wi-Fi remote and passes the
 * discovery screen to maybeShowAd. maybeShowAd either shows the held interstitial or loads one,
 * depending on a skip count and a time gap.
 */
package com.tools.tv.remote.blaupunkt;

import ads.AdRequest;
import ads.InterstitialAd;
import ads.RequestConfiguration;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import com.androidLib.AndroidRemoteTv;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import base.AdRequestParams;

import app.remote.ui.InitializationListener;
import app.remote.ui.InterstitialAdLoadCallback;

import ads.client.AdLog;
import ads.client.FlagReader;
import ads.client.InitializationCallback;
import ads.client.InitializationTask;
import ads.client.MobileAdsSettingManager;
import ads.client.RequestConfigurationParcel;

import java.util.Date;

public class DataHolder extends Application {
    /**
     * Set in onCreate, so it is only non-null once the application has been created.
     */
    public static DataHolder instance;
    public static AppOpenManager appOpenManager;
    public AndroidRemoteTv remoteTv;
    public int retryCount = 0;
    public String adShowSetting = "unknown";


    /**
     * Starts at 0, so the first diff in maybeShowAd is the whole current epoch time, which is far
     * above intervalMillis.
     */
    public long lastRequestTime = 0;
    public long currentTime = 0;

    /**
     * Minimum gap, ten seconds, that diff must exceed before the interstitial is shown.
     */
    public long intervalMillis = 10000;

    /**
     * With a threshold of 1, a call that finds an ad already loaded while skipCount is 0 only
     * raises skipCount to 1. The next such call may show it.
     */
    public int skipCount = 0;
    public int skipThreshold = 1;


    // Ad unit id of the interstitial ad.
    public String adUnitId;

    public InterstitialAd interstitialAd; // Store the interstitial ad here

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Initializes the mobile ads SDK.
        InitializationListener initListener = new InitializationListener();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Decided while holding lock but acted on after that lock is released, so only the caller
        // that set isInitializing runs the setup below.
        boolean startInitialization = false;
        // While initializing, the listener is only queued. Once initialized, reportInitialized()
        // is called instead. Otherwise this call sets isInitializing and starts initialization, so
        // only one caller starts it.
        synchronized (settingManager.lock) {
            if (settingManager.isInitializing) {
                settingManager.listeners.add(initListener);
            } else if (settingManager.isInitialized) {
                settingManager.reportInitialized();
            } else {
                settingManager.isInitializing = true;
                settingManager.listeners.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (settingManager.settingManagerLock) {
                try {
                    // If any call in this try throws RemoteException, the remaining calls in it
                    // are skipped. The flag registry and completion steps below still run.
                    settingManager.connectSettings(this);
                    settingManager.settings.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.settings.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration requestConfiguration = settingManager.requestConfiguration;
                    // The configuration parcel is only sent when at least one of the two tags
                    // differs from -1.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            settingManager.settings.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.warn(
                            "MobileAdsSettingManager initialization failed", e);
                }
                // Registers the flags before the flag checks that follow.
                FlagRegistry.initialize(this);
                // Both branches also need the INIT_OFF_MAIN_THREAD flag. BACKGROUND_INIT selects the
                // BACKGROUND executor, SECOND_BACKGROUND_INIT selects SECOND_BACKGROUND, and
                // otherwise setup runs on the calling thread.
                if (!((Boolean) Flag.BACKGROUND_INIT.get()) || !((Boolean) FlagReader.INSTANCE.flags.read(FlagRegistry.INIT_OFF_MAIN_THREAD))) {
                    if (!((Boolean) Flag.SECOND_BACKGROUND_INIT.get()) || !((Boolean) FlagReader.INSTANCE.flags.read(FlagRegistry.INIT_OFF_MAIN_THREAD))) {
                        AdLog.debug("Initializing on calling thread");
                        // Runs synchronously on the thread that called onCreate, while
                        // settingManagerLock is still held.
                        settingManager.completeInitialization(this);
                    } else {
                        AdExecutors.SECOND_BACKGROUND.execute(new InitializationTask(settingManager, this, 1));
                    }
                } else {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new InitializationTask(settingManager, this, 0));
                }
            }
        }
        // prefs and prefsEditor are only set here, so they are null until onCreate has run.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();


        // Starts AppCenter with its Analytics and Crashes modules for this application.
        AppCenter.start(this, Analytics.class, Crashes.class);


    }


    // Method to preload interstitial ad.

    public final void loadInterstitialAd() {

        // Each call builds a new request. The load result goes to an InterstitialAdLoadCallback
        // that is given this application.
        AdRequestParams params = new AdRequestParams(14);
        AdRequest adRequest = new AdRequest(params);

        InterstitialAd.load(this,
                adUnitId,
                adRequest, new InterstitialAdLoadCallback(this));

    }


    /**
     * Called once the TV connection is ready: keeps the remote, stores the TV as "Host" so a later
     * tap reconnects without a PIN, closes the PIN dialog and opens the Wi-Fi remote.
     */
    public final void update(DiscoveryDialog dialog) {
        // Keeps the AndroidRemoteTv created by the discovery screen, so later screens can reach it
        // through the application.
        remoteTv = dialog.remoteTv;
        // Copies the saved "IP" into "Host". If "IP" is missing, "Host" becomes "unknown".
        dialog.prefs.edit().putString("Host", dialog.prefs.getString("IP", "unknown")).apply();
        // Only a dialog that is currently showing is dismissed.
        if (dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
        dialog.startActivity(new Intent(dialog, WififRemoteActivity.class));
        // Runs after the Wi-Fi remote has been started, with the discovery screen as the host for
        // any interstitial.
        maybeShowAd(dialog);
    }


    // Method to show interstitial ad if ready.
    // The first requests are skipped; after that the ad is shown once the interval has passed.
    public final void maybeShowAd(DiscoveryDialog activity) {

        if (adShowSetting.contains("yes")) {

            // Trace with threshold 1: the first call finds no ad, so it loads one and skipCount
            // becomes 1. A later call with the ad loaded passes the threshold check and moves on
            // to the time check.
            if (interstitialAd != null) {
                currentTime = new Date().getTime();

                System.out.println("Milli Seconds: diff " + skipCount);
                System.out.println("Milli Seconds: diff " + skipThreshold);

                System.out.println("Milli Seconds: diff " + intervalMillis);


                if (skipCount >= skipThreshold) {

                    long diff = currentTime - lastRequestTime ;

                    System.out.println("Milli Seconds: diff " + diff);

                    // The gap is measured from lastRequestTime. The ad is shown only when more
                    // than intervalMillis has passed.
                    if (diff > intervalMillis) {
                        interstitialAd.show(activity);
                        // Requests the next interstitial right after showing. The interstitialAd
                        // field is not cleared here.
                        loadInterstitialAd();
                    }
                } else {
                    skipCount++;
                }
            } else {
                // A missing ad still counts toward the skip threshold.
                loadInterstitialAd();
                skipCount++;
            }
        }
    }


}
