package com.tools.tv.remote.blaupunkt;

import a2.p_2;

import ads.AdRequest;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import com.androidLib.AndroidRemoteTv;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.vk;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import base.AdRequestParams;

import app.remote.ui.InitializationListener;
import app.remote.ui.InterstitialAdLoadCallback;

import ads.client.h2_2;
import ads.client.i2_2;
import ads.client.j2_2;
import ads.client.r_2;
import ads.client.u2_2;

import j2.e0_2;

import java.util.Date;

import k2.a_2;

import k4.e_2;

/**
 * Application subclass that stores itself in instance and keeps the interstitial pacing state.
 */
public class DataHolder extends Application {
    public static DataHolder instance;
    public static AppOpenManager appOpenManager;
    public AndroidRemoteTv remoteTv;
    public int retryCount = 0;
    /**
     * "unknown" never contains "yes", so maybeShowAd does nothing until this is changed.
     */
    public String adShowSetting = "unknown";


    public long lastRequestTime = 0;
    public long currentTime = 0;

    /**
     * An ad shows only when more than 10,000 ms (10 s) have passed since lastRequestTime.
     */
    public long intervalMillis = 10000;

    public int skipCount = 0;
    /**
     * With threshold 1, the first call only raises skipCount from 0 to 1. From the second call on,
     * the interval check decides.
     */
    public int skipThreshold = 1;


    // Ad unit id of the interstitial ad.
    public String adUnitId;

    public a_2 adManager; // Store the interstitial ad here

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Initializes the mobile ads SDK.
        InitializationListener initListener = new InitializationListener();
        j2_2 settingManager = j2_2.b();
        boolean startInitialization = false;
        // If c is set, the listener is only queued. If d is set, a() is called instead. Otherwise
        // this call sets c and starts initialization, so only one caller starts it.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener);
            } else if (settingManager.d) {
                settingManager.a();
            } else {
                settingManager.c = true;
                settingManager.b.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // Setup runs outside the first lock, so other callers can still queue listeners
            // meanwhile.
            synchronized (settingManager.e) {
                try {
                    settingManager.e(this);
                    settingManager.f.d2(new i2_2(settingManager));
                    settingManager.f.p2(new vk());
                    p_2 requestConfiguration = settingManager.g;
                    // When both values are -1, no request configuration is sent.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.c1(new u2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            e0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException here is logged, and the thread choice below still runs.
                    e0_2.k(
                            "MobileAdsSettingManager initialization failed", e);
                }
                ce.b(this);
                // Both branches also need the ce.F8 flag. cf.a selects the mr.a executor, cf.b
                // selects mr.b, and otherwise setup runs on the calling thread.
                if (!((Boolean) cf.a.k()).booleanValue() || !((Boolean) r_2.d.c.a(ce.F8)).booleanValue()) {
                    if (!((Boolean) cf.b.k()).booleanValue() || !((Boolean) r_2.d.c.a(ce.F8)).booleanValue()) {
                        e0_2.e("Initializing on calling thread");
                        settingManager.d(this);
                    } else {
                        mr.b.execute(new h2_2(settingManager, this, 1));
                    }
                } else {
                    e0_2.e("Initializing on bg thread");
                    mr.a.execute(new h2_2(settingManager, this, 0));
                }
            }
        }
        // prefs and prefsEditor are null until this point of onCreate.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();


        e_2.f(this, Analytics.class, Crashes.class);


    }


    // Method to preload interstitial ad.

    public final void loadAppOpenAd() {

        AdRequestParams params = new AdRequestParams(14);
        AdRequest adRequest = new AdRequest(params);

        // The outcome is delivered to InterstitialAdLoadCallback, not returned.
        a_2.a(this,
                adUnitId,
                adRequest, new InterstitialAdLoadCallback(this));

    }


    /**
     * Called once the TV connection is ready: keeps the remote, stores the TV as "Host" so a later
     * tap reconnects without a PIN, closes the PIN dialog and opens the Wi-Fi remote.
     */
    public final void update(DiscoveryDialog dialog) {
        remoteTv = dialog.remoteTv;
        dialog.prefs.edit().putString("Host", dialog.prefs.getString("IP", "unknown")).apply();
        if (dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
        dialog.startActivity(new Intent(dialog, WififRemoteActivity.class));
        maybeShowAd(dialog);
    }


    // Method to show interstitial ad if ready.
    // The first requests are skipped; after that the ad is shown once the interval has passed.
    public final void maybeShowAd(DiscoveryDialog activity) {

        // When no ad is held, a load starts and the call still counts as a skip.
        if (adShowSetting.contains("yes")) {

            if (adManager != null) {
                currentTime = new Date().getTime();

                System.out.println("Milli Seconds: diff " + skipCount);
                System.out.println("Milli Seconds: diff " + skipThreshold);

                System.out.println("Milli Seconds: diff " + intervalMillis);


                if (skipCount >= skipThreshold) {

                    long diff = currentTime - lastRequestTime ;

                    System.out.println("Milli Seconds: diff " + diff);

                    if (diff > intervalMillis) {
                        adManager.b(activity);
                        // The next ad is loaded right after showing, so one can be ready for a
                        // later call.
                        loadAppOpenAd();
                    }
                } else {
                    skipCount++;
                }
            } else {
                loadAppOpenAd();
                skipCount++;
            }
        }
    }


}
