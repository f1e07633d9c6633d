package app.remote.ui;

import android.os.Handler;
import android.os.Looper;

import com.androidLib.AndroidRemoteTv;

/**
 * Listens to a new connection to a TV and hands each step to the UI thread.
 */
public final class ConnectListener implements AndroidRemoteTv.Listener {

    public final int kind;
    public final Object payload;

    public ConnectListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onSecretRequested() {
        new Handler(Looper.getMainLooper()).post(new DeviceActionRunnable(this, 0));
    }

    @Override
    public void onConnected() {
        new Handler(Looper.getMainLooper()).post(new DeviceActionRunnable(this, 1));
    }
}
