/*
 * Stand-in for a TV on the network (a device, not rebuilt here); plain Java, no Android classes.
 * Start: java -cp target/classes tv.TvStandIn <name> <address>
 * It answers SSDP searches for the DIAL service on the loopback interface, serves its description
 * (with its friendlyName) on <address>:8008, pairs clients on port 6467 (printing a new code each
 * time one asks) and prints each key that a paired client sends on port 6466.
 */
package tv;

import com.androidLib.AndroidRemoteTv;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TvStandIn implements AutoCloseable {

    public static final int DESCRIPTION_PORT = 8008;
    public static final String DIAL = "urn:dial-multiscreen-org:service:dial:1";

    public final String name;
    public final InetAddress address;
    public final MulticastSocket ssdp;
    public final HttpServer description;
    public final ServerSocket pairing;
    public final ServerSocket remote;
    public final Set<InetAddress> paired = ConcurrentHashMap.newKeySet();
    public final List<String> keys = new CopyOnWriteArrayList<>();
    public volatile String code;

    public TvStandIn(String name, String address) throws IOException {
        this.name = name;
        this.address = InetAddress.getByName(address);
        ssdp = new MulticastSocket(1900);
        ssdp.joinGroup(new InetSocketAddress("239.255.255.250", 1900), NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1")));
        description = HttpServer.create(new InetSocketAddress(this.address, DESCRIPTION_PORT), 0);
        description.createContext("/dd.xml", exchange -> {
            byte[] body = ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device><friendlyName>"
                    + name + "</friendlyName></device></root>").getBytes(StandardCharsets.UTF_8);
            // The description is sent without the Application-URL header that DIAL requires, so it
            // gives a friendly name but no DIAL application endpoint.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        description.start();
        pairing = new ServerSocket(AndroidRemoteTv.PAIRING_PORT, 50, this.address);
        remote = new ServerSocket(AndroidRemoteTv.REMOTE_PORT, 50, this.address);
        start(this::answerSearches);
        start(() -> accept(pairing, this::pair));
        start(() -> accept(remote, this::takeKeys));
        System.out.println(name + " is on at " + address);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        new TvStandIn(args[0], args[1]);
        Thread.currentThread().join();
    }

    public static void start(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    public void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket search = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(search);
                String text = new String(search.getData(), 0, search.getLength(), StandardCharsets.US_ASCII);
                // Answers only searches that name the DIAL service, unlike UPnP devices, which
                // also answer ssdp:all. It sends no NOTIFY announcements either, so it is found
                // only by searching.
                if (text.startsWith("M-SEARCH") && text.contains(DIAL)) {
                    // The reply carries no USN or SERVER header, which UPnP requires in search
                    // responses.
                    byte[] response = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://"
                            + address.getHostAddress() + ":" + DESCRIPTION_PORT + "/dd.xml\r\nST: " + DIAL + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII);
                    ssdp.send(new DatagramPacket(response, response.length, search.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed, or one bad packet: the loop condition decides
            }
        }
    }

    public interface Session {
        void run(Socket client, BufferedReader in, PrintWriter out) throws IOException;
    }

    public static void accept(ServerSocket server, Session session) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                start(() -> {
                    try (client) {
                        session.run(client, new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)),
                                new PrintWriter(client.getOutputStream(), true));
                    } catch (IOException e) {
                        // the client went away
                    }
                });
            } catch (IOException e) {
                // closed
            }
        }
    }

    public void pair(Socket client, BufferedReader in, PrintWriter out) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            if (line.equals("PAIR")) {
                code = String.format("%06X", new SecureRandom().nextInt(0x1000000));
                System.out.println(name + " pairing code: " + code);
                out.println("CODE?");
            } else if (line.startsWith("SECRET ") && code != null && line.substring(7).equalsIgnoreCase(code)) {
                paired.add(client.getInetAddress());
                out.println("PAIRED");
            } else {
                out.println("WRONG");
            }
        }
    }

    public void takeKeys(Socket client, BufferedReader in, PrintWriter out) throws IOException {
        if (!paired.contains(client.getInetAddress())) {
            out.println("DENIED");
            return;
        }
        out.println("READY");
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("KEY ")) {
                keys.add(line.substring(4));
                System.out.println(name + " key: " + line.substring(4));
            }
        }
    }

    @Override
    public void close() throws IOException {
        ssdp.close();
        description.stop(0);
        pairing.close();
        remote.close();
    }
}
