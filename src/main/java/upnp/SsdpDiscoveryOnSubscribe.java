package upnp;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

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
            String search = "M-SEARCH * HTTP/1.1\r\nHost: 239.255.255.250:1900\r\nMan:\"ssdp:discover\"\r\nMX: 60\r\nST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n";
            // search.length() counts chars, which equals the byte count only because the message is
            // ASCII.
            DatagramPacket searchPacket = new DatagramPacket(search.getBytes(), search.length(), upnpSocket.multicastGroup);
            try {
                upnpSocket.socket.send(searchPacket);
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
                Log.e("h5.d", "wait for dev. response");
                // Responses longer than 2048 bytes are truncated to the buffer.
                byte[] buffer = new byte[2048];
                DatagramPacket replyPacket = new DatagramPacket(buffer, 2048);
                upnpSocket.socket.receive(replyPacket);
                // Decodes only the bytes received, with the platform charset.
                String reply = new String(replyPacket.getData(), 0, replyPacket.getLength());
                Log.e("h5.d", "found dev: " + reply);
                // Unparseable responses yield null and are skipped.
                DiscoveredDevice device = DiscoveredDevice.parse(reply);
                if (device != null) {
                    subscriber.onNext(device);
                }
            }
        } catch (IOException e) {
            // A failed receive, the time-out included, ends here and is reported as completion.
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
