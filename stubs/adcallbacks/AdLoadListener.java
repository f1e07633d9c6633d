/*
 * Stand-in for the ad network's full-screen content callback (the ad service is not rebuilt here).
 */
package adcallbacks;

public abstract class AdLoadListener {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }
}
