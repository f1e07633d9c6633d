package app.remote.ui;

import android.util.Log;

import com.tools.tv.remote.blaupunkt.DiscoveryDialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.PendingAction;
import rx.functions.Func1;

public final class SafeActionCaller implements SwipeRefreshLayout.OnRefreshListener, Func1 {
    /*
    Cast the call argument to a PendingAction, then
    wrap the call to execute() in a try/catch block.
    */

    public final DiscoveryDialog dialog;

    public SafeActionCaller(DiscoveryDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Any exception from execute() is logged and swallowed. The result is always true, whether or
     * not the action succeeded.
     */
    @Override
    public Object call(Object argument) {
        PendingAction action = (PendingAction) argument;
        try {
            action.execute();
        } catch (Exception e) {
            Log.w("error", "Error: " + e);
        }
        return true;
    }

    /**
     * A pull on the list searches again.
     */
    @Override
    public void onRefresh() {
        dialog.startDiscovery();
    }

}
