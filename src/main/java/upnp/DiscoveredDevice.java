package upnp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import actions.PendingAction;

/**
 * A TV that answered the search: its description address, its own address and, once fetched, its
 * name.
 */
public final class DiscoveredDevice implements PendingAction {

    public static final Pattern FRIENDLY_NAME = Pattern.compile("<friendlyName>\\s*(.*?)\\s*</friendlyName>", Pattern.DOTALL);

    public final String location;
    public final String ip;
    public String name;

    public DiscoveredDevice(String location, String ip) {
        this.location = location;
        this.ip = ip;
    }

    /**
     * Returns null for a response without a readable LOCATION.
     */
    public static DiscoveredDevice parse(String response) {
        Matcher matcher = SsdpDiscoverer.RESPONSE_PATTERN.matcher(response);
        if (!matcher.find()) {
            return null;
        }
        try {
            String host = new URL(matcher.group(1)).getHost();
            return host.isEmpty() ? null : new DiscoveredDevice(matcher.group(1), host);
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }

    /**
     * Fetches the device description and takes its friendlyName as the name.
     */
    @Override
    public void execute() throws Exception {
        ByteArrayOutputStream description = new ByteArrayOutputStream();
        try (InputStream in = new URL(location).openStream()) {
            in.transferTo(description);
        }
        Matcher matcher = FRIENDLY_NAME.matcher(description.toString("UTF-8"));
        if (matcher.find()) {
            name = matcher.group(1);
        }
    }
}
