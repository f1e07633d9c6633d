/*
 * Splash screen that starts an AdConfigFetcher for the ad URL held in a string resource, passing
 * it a UiCallback that wraps this activity. If creating or starting that task throws, the screen
 * goes straight to StartActivity.
 */
package com.tools.tv.remote.blaupunkt;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import app.remote.ui.AdConfigFetcher;
import app.remote.ui.UiCallback;

import java.util.Timer;

import util.TitleHelper;

public class SplashActivity extends BaseActivity {

    public Timer timer;
    public int retryCount = 0;


    /**
     * Does nothing while timer is null. Otherwise the timer is cancelled and purged before
     * StartActivity is launched, so no queued task runs after navigation.
     */
    public final void navigateToStart() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            startActivity(new Intent(this, StartActivity.class));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        TitleHelper.setScreen("Splash");

        try {
            String adurl = getResources().getString(R.string.app_adurl);
            AdConfigFetcher task = new AdConfigFetcher(this, adurl, new UiCallback(this));
            task.execute();
        } catch (Exception e) {
            startActivity(new Intent(this, StartActivity.class));
        }
    }
}
