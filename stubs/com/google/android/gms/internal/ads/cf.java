/*
 * Stand-in for the ad SDK's flags (the ad service is not rebuilt here); all off, so start-up runs
 * on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class cf {

    public static final cf a = new cf(false);
    public static final cf b = new cf(false);

    public final Object value;

    public cf(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
