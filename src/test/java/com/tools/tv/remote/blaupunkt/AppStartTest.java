/*
 * Covers the splash's path to the start screen with no configuration server, and checks that
 * AdConfigFetcher stores a fetched config and closes the connection whether or not the reply body
 * is read.
 */
package com.tools.tv.remote.blaupunkt;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;

import app.remote.ui.AdConfigFetcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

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
        // Screens.next waits up to 5 s for the splash to start StartActivity, then builds it from
        // that intent.
        SplashActivity splash = Screens.show(SplashActivity.class);
        StartActivity start = Screens.next(splash, StartActivity.class);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(start);
        // Each stored value must match its bundled string resource; TimeThresold defaults to
        // 10000.
        assertEquals(start.getString(R.string.AdShow), prefs.getString("AdShow", null));
        assertEquals(start.getString(R.string.BannerAd), prefs.getString("BannerAd", null));
        assertEquals(start.getString(R.string.Privacy), prefs.getString("Privacy", null));
        assertEquals(10000, prefs.getInt("TimeThresold", 0));
        // The defaults enable ads at once: the interstitial is loaded on this first run.
        assertEquals("yes", DataHolder.instance.adShowSetting);
        // Running the main looper lets the posted interstitial load finish before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(DataHolder.instance.interstitialAd);
    }

    /** Answers one fetch with the reply, then tells whether the app closed the connection. */
    private static boolean fetchCloses(String reply) throws Exception {
        // Port 0 picks a free port on loopback, and a backlog of 1 suffices for the single fetch.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            AdConfigFetcher fetcher = new AdConfigFetcher(DataHolder.instance, "http://127.0.0.1:" + server.getLocalPort() + "/adconfig.json", null);
            // doInBackground is called directly on a plain thread so the test can join it and then
            // inspect the socket.
            Thread fetch = new Thread(() -> fetcher.doInBackground(new Object[0]));
            fetch.start();
            try (Socket client = server.accept()) {
                client.setSoTimeout(2000);
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), UTF_8));
                // Reads request lines up to the blank line that ends the headers, before replying.
                while (!request.readLine().isEmpty()) {
                }
                client.getOutputStream().write(reply.getBytes(UTF_8));
                fetch.join();
                // After the fetch thread ends, a read of -1 means the app closed its side. An open
                // connection instead hits the 2000 ms timeout and yields false.
                return request.read() == -1;
            } catch (SocketTimeoutException e) {
                return false;
            }
        }
    }

    @Test
    public void aFetchStoresTheConfigAndClosesAnUnreadReply() throws Exception {
        Screens.startApp();
        String config = "{\"BannerAd\":\"b\",\"InterstitialAd\":\"i\",\"OpenAppAd\":\"o\",\"AdShow\":\"no\",\"NativeAdvanceAd\":\"n\","
                + "\"Privacy\":\"p\",\"click\":2,\"timediff\":500}";
        // The 200 reply's Content-Length matches the body. Its result is not checked here, only
        // that timediff 500 was stored as TimeThresold.
        fetchCloses("HTTP/1.1 200 OK\r\nContent-Length: " + config.length() + "\r\n\r\n" + config);
        assertEquals(500, PreferenceManager.getDefaultSharedPreferences(DataHolder.instance).getInt("TimeThresold", 0));
        // The 404 body is never read by the app, yet the connection must still be closed.
        assertTrue(fetchCloses("HTTP/1.1 404 Not Found\r\nContent-Length: 9\r\n\r\nnot found"));
    }
}
