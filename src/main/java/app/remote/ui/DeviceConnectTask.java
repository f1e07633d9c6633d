/*
 * Does the network step of joining a TV at a stored IP, run on a background thread started by
 * DeviceViewHolder. Kind 0 calls reconnect with a UiCallback, and any other kind calls connect
 * with a ConnectListener. Both pass this task so their callbacks can reach the adapter and dialog.
 */
package app.remote.ui;

public final class DeviceConnectTask implements Runnable {

    public final String ip;

    public final DeviceListAdapter owner;

    public final int kind;

    public DeviceConnectTask(DeviceListAdapter owner, String ip, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ip = ip;
    }

    @Override
    public void run() {
        // The viewholder picks kind 0 when the IP equals the saved "Host" preference, and kind 1
        // otherwise.
        switch (kind) {
            case 0: {
                try {
                    owner.dialog.remoteTv.reconnect(ip, new UiCallback(this));
                } catch (Exception e) {
                    // Failures are only printed, so the user gets no notice from this task and the
                    // list stays as it is.
                    e.printStackTrace();
                }
                break;
            }
            default: {
                try {
                    owner.dialog.remoteTv.connect(ip, new ConnectListener(29, this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

}
