/*
 * Walks the app's shell: splash configuration from a local HTTP server, the start and main screens
 * with their exit dialogs, each main-menu row's intent, and the thank-you screen's back key.
 */
package com.tools.tv.remote.blaupunkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void splashStoresServedConfigurationAndLeavesOnceAppOpenAdIsLoaded() throws Exception {
        // click maps to skipThreshold and timediff to intervalMillis in DataHolder; InterstitialAd
        // becomes adUnitId.
        byte[] config = ("{\"BannerAd\":\"banner-1\",\"InterstitialAd\":\"inter-1\",\"OpenAppAd\":\"open-1\",\"AdShow\":\"yes\","
                + "\"NativeAdvanceAd\":\"native-1\",\"Privacy\":\"https://example.org/p\",\"click\":2,\"timediff\":500}").getBytes(StandardCharsets.UTF_8);
        // The server binds loopback port 8080 with the path /adconfig.json, and the stored values
        // below show the splash fetched from there.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/adconfig.json", exchange -> {
            // A fixed length of config.length is declared before the body is written.
            exchange.sendResponseHeaders(200, config.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(config);
            }
        });
        server.start();
        try {
            SplashActivity splash = Screens.show(SplashActivity.class);
            Screens.next(splash, StartActivity.class);
            // The splash must have reached the start screen with no more than two retries.
            assertTrue(splash.retryCount <= 2);
        } finally {
            server.stop(0);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("banner-1", prefs.getString("BannerAd", null));
        assertEquals("https://example.org/p", prefs.getString("Privacy", null));
        DataHolder app = DataHolder.instance;
        assertEquals("yes", app.adShowSetting);
        assertEquals("inter-1", app.adUnitId);
        assertEquals(2, app.skipThreshold);
        assertEquals(500, app.intervalMillis);
    }

    @Test
    public void startScreenOpensMainMenuAndAsksBeforeExit() throws Exception {
        StartActivity start = Screens.show(StartActivity.class);
        start.findViewById(R.id.startBtn).performClick();
        // The start button must open MainActivity.
        Screens.next(start, MainActivity.class);

        // Back on the start screen shows an exit dialog that cancel dismisses.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainMenuRowsOpenTheirScreensAndPages() throws Exception {
        // The privacy URL is stored before the main screen is built, so its row opens that page.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Privacy", "https://example.org/privacy").commit();
        MainActivity main = Screens.show(MainActivity.class);
        String store = "https://play.google.com/store/apps/details?id=com.tools.tv.remote.blaupunkt";

        main.findViewById(R.id.remote).performClick();
        // Each next call removes the intent it returns, so each assertion sees the row just
        // clicked.
        assertEquals(RemoteListActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.wifi_remote).performClick();
        assertEquals(DiscoveryDialog.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.privacy).performClick();
        Intent privacy = next(main);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.org/privacy", privacy.getDataString());
        main.findViewById(R.id.share).performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share sends text ending in the store link, and rating opens that same link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        main.findViewById(R.id.rating).performClick();
        assertEquals(store, next(main).getDataString());

        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Unlike Screens.next, this neither waits nor opens the screen; it returns the queued intent,
     * or null.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void thankYouScreenClosesTheTaskOnBack() {
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // Back is consumed, returning true, and the screen finishes.
        assertTrue(thanks.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(thanks.isFinishing());
    }
}
