package app.remote.ui;

import com.google.android.gms.internal.ads.wh1;
import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

public final class DiscoveryRunnable implements Runnable {

    public final wh1 target;
    public final int kind;

    public DiscoveryRunnable(wh1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 opens the PIN dialog; any other kind refreshes the discovery dialog. Both cast
        // target.e to DeviceConnectTask.
        switch (kind) {
            case 0: {
                DeviceConnectTask task = (DeviceConnectTask) target.e;
                task.owner.showPinDialog();
                break;
            }
            default: {
                DeviceConnectTask task = (DeviceConnectTask) target.e;
                DiscoveryDialog discoveryDialog = task.owner.dialog;
                discoveryDialog.app.update(discoveryDialog.self);
                break;
            }
        }
    }
}
