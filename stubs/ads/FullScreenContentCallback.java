/*
 * Stand-in for the ad network's full-screen content callback (the ad service is not rebuilt here).
 */
package ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }
}
