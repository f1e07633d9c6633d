/*
 * Stand-in for the ad SDK's ad listener (the ad SDK can't be had here).
 */
package adevents;

import aderrors.AdLoadError;

public abstract class AdEventHandler {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
