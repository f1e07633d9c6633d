/*
 * Checks the PIN typed into the pairing dialog and sends it to the TV. A six-character value hides
 * the keyboard and goes to remoteTv.sendSecret, and a failure posts a NoticeRunnable to the UI
 * thread. Any other length shows a toast and leaves the dialog open for another try.
 */
package app.remote.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public final class PinSubmitClickListener implements View.OnClickListener {

    public final DeviceListAdapter adapter;
    public final EditText pinInput;
    public final InputMethodManager inputManager;

    public PinSubmitClickListener(DeviceListAdapter adapter, EditText pinInput, InputMethodManager inputManager) {
        this.adapter = adapter;
        this.pinInput = pinInput;
        this.inputManager = inputManager;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.vibrator.vibrate(5);
        String value = pinInput.getText().toString();
        // Only the length is checked, so "12ab56" passes here, and the content is sent as typed.
        if (value.length() == 6) {
            System.out.println("Ok");
            // Hide the keypad
            inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            try {
                adapter.dialog.remoteTv.sendSecret(value);
            } catch (Exception e) {
                // sendSecret's failure is passed to the UI thread as NoticeRunnable kind 26 with
                // this listener, instead of being handled on this path.
                Runnable run = new NoticeRunnable(26, this);

                adapter.dialog.runOnUiThread(run);
            }
        } else {
            Toast.makeText(
                    adapter.dialog.getApplicationContext(),
                    "Please enter correct value.",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

}
