/*
 * Stand-in for the ad SDK's adapter creator (the ad SDK can't be had here).
 */
package com.google.android.gms.internal.ads;

public interface IAdapterCreator {
}
