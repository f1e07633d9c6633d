/*
 * Stand-in for the ad SDK's ad event interface (the ad SDK can't be had here).
 */
package ads.client;

public abstract class AdEventCallback {

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(AdErrorParcel adErrorParcel);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdProgress(int progress);

    public abstract void onAdSwipeGestureClicked();

    public abstract void onVideoComplete();
}
