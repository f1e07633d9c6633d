/*
 * Stand-in for the TV remote-control library (it can't be had here): a small client that pairs
 * with a TV and sends it keys, over a plain line protocol of its own on TCP.
 * Pairing (port 6467): the client sends "PAIR", the TV shows a code and answers "CODE?", the client
 * sends "SECRET <code>", the TV answers "PAIRED" or "WRONG" (then the client asks again).
 * Remote (port 6466): the TV answers "READY" to a paired client, else "DENIED"; then the client
 * sends "KEY <key> <direction>" lines.
 */
package com.androidLib;

import com.androidLib.remote.Remotemessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class AndroidRemoteTv {

    public static final int PAIRING_PORT = 6467;
    public static final int REMOTE_PORT = 6466;

    public interface Listener {
        /** The TV shows a code and waits for sendSecret. */
        void onSecretRequested();

        /** Keys can be sent. */
        void onConnected();
    }

    public volatile BlockingQueue<String> secrets;
    public PrintWriter remote;

    /**
     * Pairs with the TV at host, then opens the remote connection. Blocks while the TV waits for
     * its code: call it off the UI thread.
     */
    public void connect(String host, Listener listener) throws IOException, InterruptedException {
        try (Socket socket = new Socket(host, PAIRING_PORT)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            secrets = new ArrayBlockingQueue<>(1);
            try {
                String reply = null;
                while (!"PAIRED".equals(reply)) {
                    out.println("PAIR");
                    if (!"CODE?".equals(in.readLine())) {
                        throw new IOException("pairing refused by " + host);
                    }
                    listener.onSecretRequested();
                    out.println("SECRET " + secrets.take());
                    reply = in.readLine();
                }
            } finally {
                secrets = null;
            }
        }
        reconnect(host, listener);
    }

    /**
     * Opens the remote connection to a TV that this client paired with before.
     */
    public void reconnect(String host, Listener listener) throws IOException {
        Socket socket = new Socket(host, REMOTE_PORT);
        if (!"READY".equals(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine())) {
            socket.close();
            throw new IOException("not paired with " + host);
        }
        synchronized (this) {
            if (remote != null) {
                remote.close();
            }
            remote = new PrintWriter(socket.getOutputStream(), true);
        }
        listener.onConnected();
    }

    /**
     * Hands the code to the waiting pairing; it is sent from the pairing's own thread.
     */
    public void sendSecret(String code) {
        BlockingQueue<String> queue = secrets;
        if (queue == null || !queue.offer(code)) {
            throw new IllegalStateException("no pairing waits for a code");
        }
    }

    public synchronized void sendCommand(Remotemessage.RemoteKeyCode key, Remotemessage.RemoteDirection direction) throws IOException {
        if (remote == null) {
            throw new IOException("not connected");
        }
        remote.println("KEY " + key + " " + direction);
        if (remote.checkError()) {
            throw new IOException("connection lost");
        }
    }
}
