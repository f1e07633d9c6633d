/*
 * Sends one key code to the TV through the activity's remote as a Runnable, so the send can run
 * off the calling thread.
 */
package app.remote.ui;

import com.androidLib.remote.Remotemessage;
import com.tools.tv.remote.blaupunkt.WififRemoteActivity;

public final class SendCommandTask implements Runnable {

    public final WififRemoteActivity activity;

    public final Remotemessage.RemoteKeyCode code;

    public SendCommandTask(WififRemoteActivity activity, Remotemessage.RemoteKeyCode code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        try {
            // SHORT sends a single press, and any failure is only printed.
            activity.remote.sendCommand(code, Remotemessage.RemoteDirection.SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
