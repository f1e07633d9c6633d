package com.tools.tv.remote.blaupunkt;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would: its application, then its launcher screen, on to the start
 * screen. With no configuration server the splash stores the bundled defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashReachesStartScreenWithBundledDefaults() throws Exception {
        SplashActivity splash = Screens.show(SplashActivity.class);
        StartActivity start = Screens.next(splash, StartActivity.class);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(start);
        assertEquals(start.getString(R.string.AdShow), prefs.getString("AdShow", null));
        assertEquals(start.getString(R.string.BannerAd), prefs.getString("BannerAd", null));
        assertEquals(start.getString(R.string.Privacy), prefs.getString("Privacy", null));
        assertEquals(10000, prefs.getInt("TimeThresold", 0));
    }
}
