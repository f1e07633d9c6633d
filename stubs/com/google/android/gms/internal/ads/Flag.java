/*
 * Stand-in for the ad SDK's flags (the ad service is not rebuilt here); all off, so start-up runs
 * on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class Flag {

    public static final Flag BACKGROUND_INIT = new Flag(false);
    public static final Flag SECOND_BACKGROUND_INIT = new Flag(false);

    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
