/*
 * Stand-in for the ad SDK's executors (the ad service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {

    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public static final Executor SECOND_BACKGROUND = Executors.newSingleThreadExecutor();
}
