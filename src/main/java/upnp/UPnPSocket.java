package upnp;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;

public final class UPnPSocket {
    public final InetSocketAddress multicastGroup;
    public final MulticastSocket socket;

    public UPnPSocket(InetAddress inetAddress) throws IOException {
        Log.e("h5.c", "UPnPSocket");
        this.multicastGroup = new InetSocketAddress("239.255.255.250", 1900);
        this.socket = new MulticastSocket(new InetSocketAddress(inetAddress, 0));
        // 61 seconds is longer than the MX of 60 sent in the M-SEARCH, so replies delayed up to
        // that limit still arrive before the receive times out.
        this.socket.setSoTimeout(61000);
    }
}
