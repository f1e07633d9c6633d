/*
 * Button handler for a WififRemoteActivity: each click, whatever view triggered it, passes
 * KEYCODE_MEDIA_NEXT to the activity's sendKey, and the listener keeps no other state.
 */
package app.remote.ui;

import android.view.View;

import com.androidLib.remote.Remotemessage;
import com.tools.tv.remote.blaupunkt.WififRemoteActivity;

public final class MediaNextClickListener implements View.OnClickListener {
    public final WififRemoteActivity activity;
    public MediaNextClickListener(WififRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_NEXT);
    }
}
