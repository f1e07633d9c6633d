package com.tools.tv.remote.blaupunkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.Subscription;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import tv.TvStandIn;
import upnp.DiscoveredDevice;
import upnp.SsdpDiscoverer;
import upnp.SsdpDiscoveryOnSubscribe;

@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {

    /**
     * Shows the dialog and waits through Screens.waitFor until exactly one device is listed, so
     * callers can safely read entry 0.
     */
    private static DiscoveryDialog discover() throws Exception {
        DiscoveryDialog discovery = Screens.show(DiscoveryDialog.class);
        Screens.waitFor(() -> discovery.discoveredDevices.size() == 1, 10000);
        return discovery;
    }

    /**
     * Sends only a down at (10, 10) and an up at (10, 10 + distance) 100 ms later, with no move
     * events between them; the test uses 400 as a downward pull that starts a refresh.
     */
    private static void pull(View view, float distance) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }

    @Test
    public void discoveryListsTheTvAndAPullSearchesAgain() throws Exception {
        try (TvStandIn tv = new TvStandIn("Test TV", "127.0.0.1")) {
            DiscoveryDialog discovery = discover();
            assertEquals("Test TV", ((HashMap) discovery.discoveredDevices.get(0)).get("name"));
            RecyclerView list = discovery.findViewById(R.id.recyclerView);
            assertEquals("127.0.0.1", ((TextView) list.getChildAt(0).findViewById(R.id.textView_IP)).getText().toString());

            // Clears the first search's refreshing state, so the progress checked after the pull
            // is shown by the pull itself.
            discovery.swipeLayout.setRefreshing(false);
            // Keeps the first search so the check below can confirm that pulling unsubscribed it.
            Subscription first = discovery.discovery;
            pull(discovery.swipeLayout, 400);
            assertTrue(first.isUnsubscribed());
            assertEquals(View.VISIBLE, discovery.swipeLayout.progress.getVisibility());
            // Waits for the new search's reply and delivers it; the count staying at 1 shows a TV
            // found again is not listed twice.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, discovery.discoveredDevices.size());
            assertEquals(1, list.getChildCount());
        }
    }

    @Test
    public void pairingWithTheTvsCodeOpensTheRemoteWhoseKeysReachTheTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("Test TV", "127.0.0.1")) {
            DiscoveryDialog discovery = discover();
            RecyclerView list = discovery.findViewById(R.id.recyclerView);
            // Tapping the TV's row opens the pairing dialog, which is shown asynchronously.
            list.getChildAt(0).performClick();
            Screens.waitFor(() -> discovery.dialog.isShowing(), 5000);

            EditText pin = discovery.dialog.findViewById(R.id.pin_code);
            // A PIN other than the TV's code is refused with a toast, and the dialog stays open.
            pin.setText("123");
            discovery.dialog.findViewById(R.id.dialog_ok).performClick();
            assertEquals("Please enter correct value.", ShadowToast.getTextOfLatestToast());
            pin.setText(tv.code);
            discovery.dialog.findViewById(R.id.dialog_ok).performClick();

            // The right code starts WififRemoteActivity, closes the dialog and stores the TV's IP
            // as the Host preference.
            WififRemoteActivity remote = Screens.next(discovery, WififRemoteActivity.class);
            assertFalse(discovery.dialog.isShowing());
            assertEquals("127.0.0.1", PreferenceManager.getDefaultSharedPreferences(discovery).getString("Host", null));
            remote.findViewById(R.id.b_power).performClick();
            remote.findViewById(R.id.b_7).performClick();
            // Each press arrives as one key ending in SHORT; contains is used, so the order is not
            // checked.
            Screens.waitFor(() -> tv.keys.size() == 2, 5000);
            assertTrue(tv.keys.contains("KEYCODE_POWER SHORT"));
            assertTrue(tv.keys.contains("KEYCODE_7 SHORT"));

            // The paired TV is the stored Host: a second tap reconnects with no PIN.
            String code = tv.code;
            list.getChildAt(0).performClick();
            Screens.next(discovery, WififRemoteActivity.class);
            assertEquals(code, tv.code);
        }
    }

    @Test
    public void leavingTheScreenEndsItsSearch() throws Exception {
        try (MulticastSocket tv = new MulticastSocket(1900)) {
            tv.joinGroup(new InetSocketAddress("239.255.255.250", 1900), NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1")));
            Screens.startApp();
            ActivityController<DiscoveryDialog> screen = Robolectric.buildActivity(DiscoveryDialog.class).setup();
            DatagramPacket search = new DatagramPacket(new byte[2048], 2048);
            // Blocks until the search arrives, so the screen is known to be searching before it is
            // destroyed.
            tv.receive(search);
            screen.pause().stop().destroy();
            // The TV answers only after the screen is gone: the answer must not reach it.
            byte[] reply = "HTTP/1.1 200 OK\r\nLOCATION: http://127.0.0.2:8008/dd.xml\r\n\r\n".getBytes(StandardCharsets.UTF_8);
            // Replies to the search's own source address, as a TV would.
            tv.send(new DatagramPacket(reply, reply.length, search.getSocketAddress()));
            // Gives a late delivery time to land before the list is checked.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.get().discoveredDevices.isEmpty());
        }
    }

    @Test
    public void withNoTvTheErrorShowsAfterTenSeconds() throws Exception {
        DiscoveryDialog discovery = Screens.show(DiscoveryDialog.class);
        // idleFor advances the paused main looper's clock: the error is still hidden at 9 s and
        // appears by 10 s, along with the progress hiding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, discovery.errorText.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, discovery.errorText.getVisibility());
        assertEquals(View.GONE, discovery.swipeLayout.progress.getVisibility());
    }

    @Test
    public void responsesAreReadByTheirLocation() {
        // A reply without a LOCATION header gives null, even when it has an ST header.
        assertNull(DiscoveredDevice.parse("HTTP/1.1 200 OK\r\nST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n"));
        // The header name is matched regardless of case, and ip is the host part of the location
        // URL.
        DiscoveredDevice device = DiscoveredDevice.parse("HTTP/1.1 200 OK\r\nlocation: http://127.0.0.2:8008/dd.xml\r\n\r\n");
        assertEquals("127.0.0.2", device.ip);
        assertEquals("http://127.0.0.2:8008/dd.xml", device.location);
    }

    @Test
    public void aSearchThatCannotBeSentFailsAndRepliesAreReadByTheirBytes() throws Exception {
        SsdpDiscoverer closed = new SsdpDiscoverer();
        // Closing the socket before subscribing makes sending the search fail, which reaches the
        // subscriber as onError with SocketException.
        closed.upnpSocket.socket.close();
        TestSubscriber<DiscoveredDevice> failed = new TestSubscriber<>();
        Observable.create(new SsdpDiscoveryOnSubscribe(closed)).subscribe(failed);
        failed.assertError(SocketException.class);

        SsdpDiscoverer discoverer = new SsdpDiscoverer();
        TestSubscriber<DiscoveredDevice> found = new TestSubscriber<>();
        // subscribeOn(io) keeps the receive loop off the test thread.
        Observable.create(new SsdpDiscoveryOnSubscribe(discoverer)).subscribeOn(Schedulers.io()).subscribe(found);
        // The SERVER value has non-ASCII characters and the last line has no CRLF, so the reply
        // must be decoded as UTF-8 bytes and its final header read without a terminator.
        byte[] reply = "HTTP/1.1 200 OK\r\nSERVER: T\u00e9l\u00e9/1.0\r\nLOCATION: http://127.0.0.2:8008/dd.xml".getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket tv = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            // Sent as unicast straight to the discoverer's local address.
            tv.send(new DatagramPacket(reply, reply.length, discoverer.upnpSocket.socket.getLocalSocketAddress()));
        }
        found.awaitValueCount(1, 5, TimeUnit.SECONDS);
        assertEquals("http://127.0.0.2:8008/dd.xml", found.getOnNextEvents().get(0).location);
        found.unsubscribe();
        // Unsubscribing must close the discoverer's socket.
        assertTrue(discoverer.upnpSocket.socket.isClosed());
    }
}
