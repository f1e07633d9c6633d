/*
 * Fills the discovery list from a list of maps keyed "name" and "ip", one row per map, using
 * DeviceViewHolder rows that share the same list by position. It also turns the DiscoveryDialog's
 * dialog into a PIN prompt for pairing. The OK button goes to PinSubmitClickListener and Cancel
 * goes to PinCancelClickListener, and both get the same InputMethodManager so they can hide the
 * keyboard it opens.
 */
package app.remote.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.tv.remote.blaupunkt.DiscoveryDialog;
import com.tools.tv.remote.blaupunkt.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeviceListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is stored by reference, and DeviceViewHolder reads it by adapter position,
     * so every element must be a HashMap holding "name" and "ip".
     */
    public final ArrayList devices;
    public final DiscoveryDialog dialog;

    public DeviceListAdapter(DiscoveryDialog dialog, ArrayList devices) {
        this.dialog = dialog;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        // The layout design used for each list item
        return new DeviceViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_row_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        deviceViewHolder.nameView.setText((CharSequence) ((HashMap) devices.get(i)).get("name"));
        deviceViewHolder.ipView.setText((CharSequence) ((HashMap) devices.get(i)).get("ip"));
    }

    public void showPinDialog() {
        // With cancelable false, Back or a touch outside cannot close the prompt, so it closes
        // only through its buttons.
        dialog.dialog.setCancelable(false);
        dialog.dialog.setContentView(R.layout.pin_dialog);
        LayoutInflater inflater = (LayoutInflater) dialog.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The EditText and buttons are looked up in this inflated instance, so this same view must
        // be the one given to setContentView.
        View inflatedView = inflater.inflate(R.layout.pin_dialog, null);

        dialog.dialog.setContentView(inflatedView);

        EditText pinInput = inflatedView.findViewById(R.id.pin_code);

        final InputMethodManager inputManager = (InputMethodManager) dialog.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );

        Button buttonOk = inflatedView.findViewById(R.id.dialog_ok);
        buttonOk.setOnClickListener(new PinSubmitClickListener(this, pinInput, inputManager));

        Button buttonCancel = inflatedView.findViewById(R.id.dialog_cancel);
        buttonCancel.setOnClickListener(new PinCancelClickListener(this, 2, inputManager));

        dialog.dialog.setTitle("pincode");
        dialog.dialog.show();
        // The window is sized after show() so that full width and content height apply to the
        // dialog now on screen.
        dialog.dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Focus goes to the PIN field before the keyboard is forced open, so typed digits land
        // there at once.
        pinInput.requestFocus();

        // Show the keypad
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

}
