/*
 * Serves two roles on one target. As an Rx observer it adds each newly found device to a
 * DiscoveryDialog's list. As a TV listener it posts connection steps to the main looper as
 * DiscoveryRunnable kinds.
 */
package app.remote.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.androidLib.AndroidRemoteTv;
import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

import java.util.HashMap;

import rx.Observer;
import upnp.DiscoveredDevice;

/**
 * Keeps target: the splash for AdConfigFetcher, the DiscoveryDialog whose list the search fills, or
 * the DeviceConnectTask whose reconnect it listens
 * to.
 */
public final class UiCallback implements Observer<DiscoveredDevice>, AndroidRemoteTv.Listener {

    public final Object target;

    public UiCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onNext(DiscoveredDevice device) {
        DiscoveryDialog dialog = (DiscoveryDialog) target;
        // Entries are compared by ip, so a device that answers the search twice is listed once;
        // each entry is a raw HashMap with name and ip keys.
        for (Object listed : dialog.discoveredDevices) {
            if (device.ip.equals(((HashMap) listed).get("ip"))) {
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", device.name);
        map.put("ip", device.ip);
        dialog.discoveredDevices.add(map);
        dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error) {
        DiscoveryDialog dialog = (DiscoveryDialog) target;
        // Unlike onCompleted, an error shows the error text even when devices are already listed.
        dialog.errorText.setVisibility(View.VISIBLE);
        dialog.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        ((DiscoveryDialog) target).swipeLayout.setRefreshing(false);
    }

    @Override
    public void onSecretRequested() {
        // Kind 0 marks the secret request and kind 1 the finished connection, both run on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new DiscoveryRunnable(this, 0));
    }

    @Override
    public void onConnected() {
        new Handler(Looper.getMainLooper()).post(new DiscoveryRunnable(this, 1));
    }
}
