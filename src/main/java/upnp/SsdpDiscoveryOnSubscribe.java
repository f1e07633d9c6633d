package upnp;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * On subscribe, sends one SSDP M-SEARCH for DIAL devices, emits each parsed response, and
 * completes when receiving fails. A failed send is an error.
 */
public final class SsdpDiscoveryOnSubscribe implements Observable.OnSubscribe<DiscoveredDevice> {
    public final SsdpDiscoverer discoverer;

    public SsdpDiscoveryOnSubscribe(SsdpDiscoverer discoverer) {
        this.discoverer = discoverer;
    }

    @Override // rx.functions.Action1
    public final void call(Subscriber<? super DiscoveredDevice> subscriber) {
        // Without a socket the subscriber gets an error rather than completion.
        UPnPSocket upnpSocket = this.discoverer.upnpSocket;
        if (upnpSocket == null) {
            subscriber.onError(new Exception("socket is null"));
            return;
        }
        try {
            // MX 60 lets devices delay replies up to 60 seconds; the 61-second socket timeout
            // leaves a margin.
            Log.e("h5.d", "M-SEARCH * HTTP/1.1\r\nHost: 239.255.255.250:1900\r\nMan:\"ssdp:discover\"\r\nMX: 60\r\nST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n");
            Log.e("h5.c", "sendMulticastMsg: M-SEARCH * HTTP/1.1\r\nHost: 239.255.255.250:1900\r\nMan:\"ssdp:discover\"\r\nMX: 60\r\nST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n");
            String str = "M-SEARCH * HTTP/1.1\r\nHost: 239.255.255.250:1900\r\nMan:\"ssdp:discover\"\r\nMX: 60\r\nST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n";
            // str.length() counts chars, which equals the byte count only because the message is
            // ASCII.
            DatagramPacket datagramPacket = new DatagramPacket(str.getBytes(), str.length(), upnpSocket.multicastGroup);
            try {
                upnpSocket.socket.send(datagramPacket);
            } catch (IOException e) {
                // A search that could not be sent is an error, not an empty result.
                upnpSocket.socket.close();
                subscriber.onError(e);
                return;
            }
            // Unsubscribing closes the socket, which ends a search still waiting for replies.
            subscriber.add(Subscriptions.create(upnpSocket.socket::close));
            // Collect responses until the socket times out.
            while (true) {
                Pattern pattern = SsdpDiscoverer.RESPONSE_PATTERN;
                Log.e("h5.d", "wait for dev. response");
                // Responses longer than 2048 bytes are truncated to the buffer.
                byte[] bArr = new byte[2048];
                DatagramPacket datagramPacket2 = new DatagramPacket(bArr, 2048);
                upnpSocket.socket.receive(datagramPacket2);
                // Decodes only the bytes received, with the platform charset.
                String substring = new String(datagramPacket2.getData(), 0, datagramPacket2.getLength());
                Log.e("h5.d", "found dev: " + substring);
                // Unparseable responses yield null and are skipped.
                DiscoveredDevice device = DiscoveredDevice.parse(substring);
                if (device != null) {
                    subscriber.onNext(device);
                }
            }
        } catch (IOException unused) {
            // A failed receive, the time-out included, ends here and is reported as completion.
            Pattern pattern2 = SsdpDiscoverer.RESPONSE_PATTERN;
            Log.e("h5.d", "time out");
            DatagramSocket datagramSocket = upnpSocket.socket;
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            // The discoverer's socket is closed by now, so it serves a single discovery run.
            subscriber.onCompleted();
        }
    }
}
