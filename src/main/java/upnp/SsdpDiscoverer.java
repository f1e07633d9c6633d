package upnp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.regex.Pattern;

/**
 * Opens the socket that one search sends from. The system property upnp.localAddress names the
 * local address; unset, the search goes out on every interface.
 */
public final class SsdpDiscoverer {

    /**
     * Reads the LOCATION header of an SSDP response.
     */
    public static final Pattern RESPONSE_PATTERN = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)\\s*$");

    public final UPnPSocket upnpSocket;

    public SsdpDiscoverer() {
        UPnPSocket socket;
        try {
            String localAddress = System.getProperty("upnp.localAddress");
            socket = new UPnPSocket(localAddress == null ? null : InetAddress.getByName(localAddress));
        } catch (IOException e) {
            socket = null;
        }
        upnpSocket = socket;
    }
}
