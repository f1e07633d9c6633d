/*
 * Handles one IR remote button whose role is fixed by the index given at construction. On a click,
 * the index selects a key name, and onClick sends that key's Pronto string from the activity's
 * sectionFix JSON. If sectionFix has no such key, it sends the activity's prontoCodes instead.
 * Indices 0 to 3 are the menu arrows, 4 is select, 5 to 14 are the digits, 16 is power, 17 and 18
 * are volume, 19 is mute, and 20 and 21 are the channel keys. Index 15 closes the activity, and
 * any other index sends menu. sectionFix and prontoCodes are read at click time, so the listener
 * follows any change the activity makes to them.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import com.tools.tv.remote.blaupunkt.RemoteActivity;

import org.json.JSONException;

// Sends the Pronto code of the pressed key, falling back to prontoCodes when the section has none.
public final class RemoteButtonListener implements View.OnClickListener {
    /**
     * Chosen by the caller for each button and never changed; it alone decides which key name
     * onClick looks up.
     */
    public final int index;
    /**
     * Owner of sectionFix, prontoCodes and sendIrCode; also the Context for the error toasts and
     * the activity that index 15 finishes.
     */
    public final RemoteActivity activity;

    /**
     * A JSONException comes from an entry that is not an object or has no "Pronto" string. Nothing
     * is sent for that press, and a toast tells the user.
     */
    @Override
    public final void onClick(View view) {
        int index = this.index;
        // Local copies of the two final fields keep each case short; they cannot change during the
        // call.
        RemoteActivity r = this.activity;
        // sectionFix must be non-null at click time, because each sending branch calls has on it
        // before any lookup.
        switch (index) {
            case 0: {
                try {
                    // Worked example: with sectionFix {"menu_up":{"Pronto":"A"}} this sends A, and
                    // with {} it sends prontoCodes. has only checks that the key exists, so a
                    // non-object value still reaches getJSONObject and throws.
                    r.sendIrCode(r.sectionFix.has("menu_up") ? r.sectionFix.getJSONObject("menu_up").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    // The failure stays within this press: no code is sent, the toast appears, and
                    // the next press tries the lookup again.
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                try {
                    // Same lookup as case 0 for menu_down; prontoCodes is one shared value, so
                    // every key missing from sectionFix sends the same code.
                    r.sendIrCode(r.sectionFix.has("menu_down") ? r.sectionFix.getJSONObject("menu_down").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                try {
                    r.sendIrCode(r.sectionFix.has("menu_left") ? r.sectionFix.getJSONObject("menu_left").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                try {
                    r.sendIrCode(r.sectionFix.has("menu_right") ? r.sectionFix.getJSONObject("menu_right").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                try {
                    r.sendIrCode(r.sectionFix.has("select") ? r.sectionFix.getJSONObject("select").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Digit cases run from 5 to 14, so the digit is the index minus 5: index 9 gives 9 - 5
            // = 4 and looks up digit_4.
            case 5: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_0") ? r.sectionFix.getJSONObject("digit_0").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_1") ? r.sectionFix.getJSONObject("digit_1").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_2") ? r.sectionFix.getJSONObject("digit_2").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 8: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_3") ? r.sectionFix.getJSONObject("digit_3").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 9: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_4") ? r.sectionFix.getJSONObject("digit_4").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_5") ? r.sectionFix.getJSONObject("digit_5").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 11: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_6") ? r.sectionFix.getJSONObject("digit_6").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_7") ? r.sectionFix.getJSONObject("digit_7").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 13: {
                try {
                    r.sendIrCode(r.sectionFix.has("digit_8") ? r.sectionFix.getJSONObject("digit_8").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 14: {
                try {
                    // Index 14 is the last digit: 14 - 5 = 9, so digit_9.
                    r.sendIrCode(r.sectionFix.has("digit_9") ? r.sectionFix.getJSONObject("digit_9").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 15: {
                // Index 15 sends nothing and only finishes the activity, so sectionFix is not
                // touched on this path.
                r.finish();
                break;
            }
            case 16: {
                try {
                    r.sendIrCode(r.sectionFix.has("power") ? r.sectionFix.getJSONObject("power").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    // Power is the only case that also prints the exception to standard output
                    // before showing the toast.
                    System.out.println("Error = " + exception);
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 17: {
                try {
                    // Volume, mute and channel keys take indices 17 to 21 in that order, after
                    // power at 16.
                    r.sendIrCode(r.sectionFix.has("volume_up") ? r.sectionFix.getJSONObject("volume_up").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 18: {
                try {
                    r.sendIrCode(r.sectionFix.has("volume_down") ? r.sectionFix.getJSONObject("volume_down").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 19: {
                try {
                    // mute is sent as a single key; nothing in this listener tracks whether the
                    // set is muted.
                    r.sendIrCode(r.sectionFix.has("mute") ? r.sectionFix.getJSONObject("mute").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 20: {
                try {
                    r.sendIrCode(r.sectionFix.has("channel_up") ? r.sectionFix.getJSONObject("channel_up").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 21: {
                try {
                    // channel_down at 21 is the highest handled index; the next one up falls into
                    // default.
                    r.sendIrCode(r.sectionFix.has("channel_down") ? r.sectionFix.getJSONObject("channel_down").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Reached for any index below 0 or above 21, e.g. 22 or -1, which sends the menu key
            // instead of failing.
            default: {
                try {
                    // menu is looked up like the other keys, so a missing menu entry also falls
                    // back to prontoCodes.
                    r.sendIrCode(r.sectionFix.has("menu") ? r.sectionFix.getJSONObject("menu").getString("Pronto") : r.prontoCodes);
                } catch (JSONException exception) {
                    Toast.makeText(r, "Could not read the code of this key", Toast.LENGTH_SHORT).show();
                }
                break;
            }

        }
    }

    /**
     * Stores both values once; index is not range-checked here, so an out-of-range value only
     * shows up as the menu fallback in onClick.
     */
    public RemoteButtonListener(RemoteActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

}
