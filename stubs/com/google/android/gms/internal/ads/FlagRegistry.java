/*
 * Stand-in for the ad SDK's flag registry (the ad service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagRegistry {

    public static final Flag INIT_OFF_MAIN_THREAD = new Flag(false);

    public static void initialize(Context context) {
    }
}
