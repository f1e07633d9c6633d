/*
 * Sends the media play/pause key code to the TV through the activity's sendKey when the bound
 * button is clicked.
 */
package app.remote.ui;

import android.view.View;

import com.androidLib.remote.Remotemessage;
import com.tools.tv.remote.blaupunkt.WififRemoteActivity;

public final class RemoteKeyPlayPauseClickListener implements View.OnClickListener {

    public final WififRemoteActivity activity;

    public RemoteKeyPlayPauseClickListener(WififRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY_PAUSE);
    }

}
