/*
 * Performs one of two UI notices when run, chosen by kind: closing out a device search in a
 * DiscoveryDialog, or showing a pairing-failed toast.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

/**
 * Kind 25 ends a search that ran 10 s (DiscoveryDialog target), kind 26 reports a failed pairing
 * (PinSubmitClickListener target).
 */
public final class NoticeRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public NoticeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 25 falls to the default branch, which casts target to
        // PinSubmitClickListener.
        switch (kind) {
            case 25: {
                DiscoveryDialog dialog = (DiscoveryDialog) target;
                dialog.swipeLayout.setRefreshing(false);
                // The error text is only shown here, never hidden, so a search that found devices
                // leaves it as it was.
                if (dialog.discoveredDevices.isEmpty()) {
                    dialog.errorText.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                PinSubmitClickListener listener = (PinSubmitClickListener) target;
                Toast.makeText(listener.adapter.dialog, "Pairing failed, please try again.", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
