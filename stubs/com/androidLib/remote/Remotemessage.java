/*
 * Stand-in for the TV remote-control library's messages (the library can't be had here): the keys
 * and press kinds that the client sends.
 */
package com.androidLib.remote;

public final class Remotemessage {

    public enum RemoteKeyCode {
        KEYCODE_0, KEYCODE_1, KEYCODE_2, KEYCODE_3, KEYCODE_4, KEYCODE_5, KEYCODE_6, KEYCODE_7, KEYCODE_8,
        KEYCODE_9, KEYCODE_BACK, KEYCODE_CHANNEL_DOWN, KEYCODE_CHANNEL_UP, KEYCODE_DPAD_CENTER,
        KEYCODE_DPAD_DOWN, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_UP, KEYCODE_HOME,
        KEYCODE_MEDIA_FAST_FORWARD, KEYCODE_MEDIA_NEXT, KEYCODE_MEDIA_PLAY_PAUSE, KEYCODE_MEDIA_PREVIOUS,
        KEYCODE_MEDIA_REWIND, KEYCODE_MEDIA_STOP, KEYCODE_MENU, KEYCODE_POWER, KEYCODE_VOLUME_DOWN,
        KEYCODE_VOLUME_MUTE, KEYCODE_VOLUME_UP
    }

    public enum RemoteDirection {
        SHORT
    }
}
