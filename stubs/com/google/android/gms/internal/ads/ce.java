/*
 * Stand-in for the ad SDK's flag registry (the ad service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ce {

    public static final cf F8 = new cf(false);

    public static void b(Context context) {
    }
}
