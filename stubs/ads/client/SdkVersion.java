/*
 * Stand-in for the ad SDK's version parcel (the ad SDK can't be had here).
 */
package ads.client;

public final class SdkVersion {
}
