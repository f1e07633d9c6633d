/*
 * Checks under Robolectric how stored settings and DataHolder fields drive the banners, the
 * interstitial's skip-and-interval pacing, its retry on failed loads, and the app-open ad's
 * freshness and foreground display. Most tests seed shared preferences or DataHolder fields, drive
 * screens through Screens, then run the main looper so posted ad loads finish before asserting.
 */
package com.tools.tv.remote.blaupunkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import ads.AdSizes;
import ads.AdView;
import ads.AppOpenAd;
import ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * commit writes synchronously, so the screens built next read these values at creation.
     */
    private static void store(String adShow) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("AdShow", adShow).putString("BannerAd", "banner-unit").putString("OpenAppAd", "open-unit").commit();
    }

    /**
     * Runs every task queued on the main looper, which is where the ad loads complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyBannerContainerFollowsAdShow() throws Exception {
        // The two arrays are parallel. RemoteActivity appears twice because it has two banner
        // containers, and WififRemoteActivity reuses the first banner container's id.
        Class<?>[] screens = {StartActivity.class, MainActivity.class, RemoteListActivity.class, RemoteActivity.class, RemoteActivity.class, WififRemoteActivity.class};
        int[] containers = {R.id.adViewStartBannerContainer, R.id.adViewMainBannerContainer, R.id.adViewRemoteListBannerContainer,
                R.id.adViewRemoteBanner1Container, R.id.adViewRemoteBanner2Container, R.id.adViewRemoteBanner1Container};
        for (String adShow : new String[] {"yes", "no"}) {
            store(adShow);
            for (int i = 0; i < screens.length; i++) {
                LinearLayout container = Screens.show(screens[i].asSubclass(Activity.class)).findViewById(containers[i]);
                // With "yes", each container's first child is an AdView with the stored unit id
                // and a background. With "no", the container is GONE and empty.
                if (adShow.equals("yes")) {
                    AdView banner = (AdView) container.getChildAt(0);
                    assertEquals("banner-unit", banner.adUnitId);
                    assertNotNull(banner.getBackground());
                } else {
                    assertEquals(View.GONE, container.getVisibility());
                    assertEquals(0, container.getChildCount());
                }
            }
        }
        store("yes");
        // Back on the main menu opens the exit dialog, whose own container must hold a banner of
        // the BANNER size.
        Screens.show(MainActivity.class).onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        AdView dialogBanner = (AdView) ((LinearLayout) exit.findViewById(R.id.adViewDDBannerContainer)).getChildAt(0);
        assertSame(AdSizes.BANNER, dialogBanner.adSize);
    }

    @Test
    public void interstitialSkipsThenShowsThenWaitsForTheInterval() throws Exception {
        DataHolder app = DataHolder.instance;
        app.adShowSetting = "yes";
        app.adUnitId = "interstitial-unit";
        // The trace with threshold 1: the first click only counts a skip (skipCount 1) and loads
        // an ad. The second click shows it, so the ad is cleared, lastRequestTime is set and
        // skipCount drops to 0, and a new ad loads. Two more clicks inside the 10000 ms interval
        // leave that second ad unshown, with skipCount back at 1.
        app.skipThreshold = 1;
        app.intervalMillis = 10000;
        MainActivity main = Screens.show(MainActivity.class);
        View irRow = main.findViewById(R.id.remote);

        irRow.performClick();
        idle();
        InterstitialAd first = app.interstitialAd;
        assertNotNull(first);
        assertEquals(1, app.skipCount);

        irRow.performClick();
        assertNull(app.interstitialAd);
        assertTrue(app.lastRequestTime > 0);
        assertEquals(0, app.skipCount);
        idle();
        InterstitialAd second = app.interstitialAd;
        assertNotSame(first, second);

        irRow.performClick();
        irRow.performClick();
        idle();
        assertSame(second, app.interstitialAd);
        assertEquals(1, app.skipCount);
    }

    @Test
    public void interstitialLoadRetriesThreeTimesThenResets() {
        DataHolder app = DataHolder.instance;
        // A null unit id makes every load fail. Four log lines under this tag mean the first
        // attempt plus three retries, after which retryCount is reset to 0 and no ad is kept.
        app.adUnitId = null;
        app.loadInterstitialAd();
        idle();
        assertEquals(4, ShadowLog.getLogsForTag("Interstial").size());
        assertEquals(0, app.retryCount);
        assertNull(app.interstitialAd);
    }

    @Test
    public void appOpenAdIsFreshForFourHoursAndShowsWhenTheAppComesToTheForeground() throws Exception {
        store("yes");
        Screens.startApp();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // The manager is built after the app's providers and a resumed screen exist; the idle that
        // follows lets it load its first ad.
        AppOpenManager manager = new AppOpenManager(DataHolder.instance);
        idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertTrue(manager.isAdAvailable());
        // An ad loaded 4 hours ago counts as stale; moving loadTime 1 s later makes it fresh
        // again, so the limit lies between those two ages.
        manager.loadTime -= 4 * 3600 * 1000L;
        assertFalse(manager.isAdAvailable());
        manager.loadTime += 1000;
        assertTrue(manager.isAdAvailable());

        // Stopping and restarting the screen brings the app back to the foreground. The fresh ad
        // is then used and cleared, isShowingAd reads false, a new ad loads on idle, and the
        // manager's activity is the current screen.
        screen.pause().stop();
        screen.start();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotSame(loaded, manager.appOpenAd);
        assertSame(screen.get(), manager.activity);
    }
}
