/*
 * Runs a step of the device-connection flow on the thread it is posted to. Kind 0 opens the PIN
 * entry dialog, and any other kind asks the discovery dialog's app to update from its self
 * reference.
 */
package app.remote.ui;

import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

public final class DeviceActionRunnable implements Runnable {

    public final ConnectListener target;
    public final int kind;

    public DeviceActionRunnable(ConnectListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Both branches need target.payload to be a DeviceConnectTask, because they reach
                // the adapter through its owner field.
                DeviceConnectTask task = (DeviceConnectTask) target.payload;
                task.owner.showPinDialog();
                break;
            }
            default: {
                DeviceConnectTask task = (DeviceConnectTask) target.payload;
                DiscoveryDialog discoveryDialog = task.owner.dialog;
                discoveryDialog.app.update(discoveryDialog.self);
                break;
            }
        }
    }
}
