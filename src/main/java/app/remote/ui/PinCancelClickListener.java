/*
 * Cancel handler for the PIN dialog, which reaches the dialog through the adapter it was built
 * with.
 */
package app.remote.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The PIN dialog's Cancel (kind 2): hides the keypad and closes the dialog.
 */
public final class PinCancelClickListener implements View.OnClickListener {

    public final DeviceListAdapter adapter;
    public final int kind;
    public final InputMethodManager inputManager;

    public PinCancelClickListener(DeviceListAdapter adapter, int kind, InputMethodManager inputManager) {
        this.adapter = adapter;
        this.kind = kind;
        this.inputManager = inputManager;
    }

    @Override
    public void onClick(View view) {
        // The keypad is hidden first, using the clicked view's window token, so it does not stay
        // on screen once the dialog is gone.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        adapter.dialog.dialog.dismiss();
    }
}
