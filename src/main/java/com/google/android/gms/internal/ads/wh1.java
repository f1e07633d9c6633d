package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.androidLib.AndroidRemoteTv;
import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

import app.remote.ui.DiscoveryRunnable;

import java.util.HashMap;

import rx.Observer;
import upnp.DiscoveredDevice;

/**
 * Keeps e: the splash for AdConfigFetcher, the DiscoveryDialog whose list the search fills, or the
 * DeviceConnectTask whose reconnect it listens to.
 */
public final class wh1 implements Observer<DiscoveredDevice>, AndroidRemoteTv.Listener {

    public final Object e;

    public wh1(Object e) {
        this.e = e;
    }

    @Override
    public void onNext(DiscoveredDevice device) {
        DiscoveryDialog dialog = (DiscoveryDialog) e;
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
        DiscoveryDialog dialog = (DiscoveryDialog) e;
        dialog.errorText.setVisibility(View.VISIBLE);
        dialog.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        ((DiscoveryDialog) e).swipeLayout.setRefreshing(false);
    }

    @Override
    public void onSecretRequested() {
        new Handler(Looper.getMainLooper()).post(new DiscoveryRunnable(this, 0));
    }

    @Override
    public void onConnected() {
        new Handler(Looper.getMainLooper()).post(new DiscoveryRunnable(this, 1));
    }
}
