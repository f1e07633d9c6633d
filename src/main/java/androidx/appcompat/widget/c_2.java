package androidx.appcompat.widget;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.remote.ui.DeviceListAdapter;

/**
 * The PIN dialog's Cancel (kind 2): hides the keypad and closes the dialog.
 */
public final class c_2 implements View.OnClickListener {

    public final DeviceListAdapter adapter;
    public final int kind;
    public final InputMethodManager inputManager;

    public c_2(DeviceListAdapter adapter, int kind, InputMethodManager inputManager) {
        this.adapter = adapter;
        this.kind = kind;
        this.inputManager = inputManager;
    }

    @Override
    public void onClick(View view) {
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        adapter.dialog.dialog.dismiss();
    }
}
