/*
 * Stand-in for the ad SDK's adapter creator (the ad service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
