package app.remote.ui;

import android.util.Log;

import com.tools.tv.remote.blaupunkt.AppOpenManager;
import com.tools.tv.remote.blaupunkt.DataHolder;

import java.util.Date;

/**
 * One class serves two ad kinds. Kind 0 expects an AppOpenManager payload, and any other kind
 * expects an InterstitialAdLoadCallback payload. A mismatched payload fails the cast.
 */
public final class FullScreenAdCallback extends ads.FullScreenContentCallback {

    public final Object payload;
    public final int kind;

    public FullScreenAdCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AppOpenManager appOpenManager = (AppOpenManager) payload;
                // Set the reference to null so isAdAvailable() returns false.
                appOpenManager.appOpenAd = null;
                appOpenManager.isShowingAd = false;

                // The next load starts only after the ad reference and showing flag are cleared.
                appOpenManager.loadAd();
                break;
            }
            default: {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                InterstitialAdLoadCallback interstitialAdLoadCallback = (InterstitialAdLoadCallback) payload;
                // Update the last request time when the ad is dismissed
                interstitialAdLoadCallback.holder.lastRequestTime = interstitialAdLoadCallback.holder.currentTime;
                // The old time must move to lastRequestTime before the clock is read again.
                // Swapping these lines would leave both values equal.
                interstitialAdLoadCallback.holder.currentTime = new Date().getTime();
                interstitialAdLoadCallback.holder.skipCount = 0; //reset skip counter
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        switch (kind) {
            // For app open ads a failed show changes nothing, so isShowingAd keeps its value.
            case 0: {
                break;
            }
            default: {
                Log.d("TAG", "The ad failed to show.");
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Static flag; it is cleared again when case 0 handles dismissal.
                AppOpenManager.isShowingAd = true;
                break;
            }
            default: {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                DataHolder dataHolder = ((InterstitialAdLoadCallback) payload).holder;
                dataHolder.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            }
        }
    }

}
