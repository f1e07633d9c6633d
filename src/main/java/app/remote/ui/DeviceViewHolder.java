/*
 * Holds one discovery-list row and handles taps on it. A tap reads the row's IP and name from the
 * adapter's list, saves them as "IP" and "DN" in the dialog's preferences, and starts a
 * DeviceConnectTask on a new thread. The task reconnects or connects based on the saved "Host".
 */
package app.remote.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.tv.remote.blaupunkt.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView nameView;
    public final TextView ipView;

    public final DeviceListAdapter adapter;

    public DeviceViewHolder(DeviceListAdapter adapter, View inflate) {
        super(inflate);

        this.adapter = adapter;

        // The whole row is the click target, not only its text views.
        inflate.setOnClickListener(this);
        this.nameView = inflate.findViewById(R.id.textView);
        this.ipView = inflate.findViewById(R.id.textView_IP);
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.vibrator.vibrate(5);
        RecyclerView recyclerView = ownerView;
        // The position is -1 when the holder has no RecyclerView.
        int itemPosition = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(this);
        String deviceIP = (String) ((HashMap) adapter.devices.get(itemPosition)).get("ip");
        String deviceName = (String) ((HashMap) adapter.devices.get(itemPosition)).get("name");
        SharedPreferences.Editor editor = adapter.dialog.prefs.edit();
        editor.putString("IP", deviceIP);
        editor.putString("DN", deviceName);
        JSONObject APP = new JSONObject();
        try {
            APP.put("DEVICE_ID", deviceIP);
            APP.put("DEVICE_NAME", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply() writes the preferences asynchronously, and the in-memory values are visible at
        // once to getString below.
        editor.apply();
        String currentHost = adapter.dialog.prefs.getString("Host", "unknown");
        Thread thread;
        // With no stored Host the default "unknown" differs from a real IP, so a first tap uses
        // kind 1 (connect). Tapping the stored host uses kind 0 (reconnect).
        if (currentHost.equals(deviceIP)) {
            thread = new Thread(new DeviceConnectTask(adapter, deviceIP, 0));
        } else {
            thread = new Thread(new DeviceConnectTask(adapter, deviceIP, 1));
        }
        // The connection runs on its own thread, so the click handler returns without waiting.
        thread.start();
    }

}
