/*
 * Posted to a thread to carry out the UI step for a UiCallback that a reconnect started. It opens
 * the PIN prompt or refreshes the discovery dialog.
 */
package app.remote.ui;

import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

public final class DiscoveryRunnable implements Runnable {

    /**
     * DeviceConnectTask builds its UiCallback as new UiCallback(this), which is where
     * target.target gets the task that both cases cast to.
     */
    public final UiCallback target;
    public final int kind;

    public DiscoveryRunnable(UiCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 opens the PIN dialog; any other kind refreshes the discovery dialog. Both cast
        // target.target to DeviceConnectTask.
        switch (kind) {
            case 0: {
                DeviceConnectTask task = (DeviceConnectTask) target.target;
                task.owner.showPinDialog();
                break;
            }
            default: {
                DeviceConnectTask task = (DeviceConnectTask) target.target;
                DiscoveryDialog discoveryDialog = task.owner.dialog;
                discoveryDialog.app.update(discoveryDialog.self);
                break;
            }
        }
    }
}
