package com.google.protobuf;

import android.widget.ImageView;

import com.tools.tv.remote.blaupunkt.RemoteActivity;

import app.remote.ui.RemoteButtonListener;

public final class k3_2 {

    /**
     * Gives a key of the IR remote the listener that sends the code of the given index.
     */
    public static void q(RemoteActivity activity, int index, ImageView button) {
        button.setOnClickListener(new RemoteButtonListener(activity, index));
    }
}
