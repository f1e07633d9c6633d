package app.remote.ui;

import android.widget.ImageView;

import com.tools.tv.remote.blaupunkt.RemoteActivity;

public final class RemoteButtonBinder {

    /**
     * Gives a key of the IR remote the listener that sends the code of the given index.
     */
    public static void bind(RemoteActivity activity, int index, ImageView button) {
        button.setOnClickListener(new RemoteButtonListener(activity, index));
    }
}
