/*
 * Relays the load, open, click, close, swipe-click and load-failure events of AdEventCallback to
 * one AdListener that is fixed at construction. Impression, progress and video-completion events
 * are accepted and dropped.
 */
package ads.client;

import ads.AdListener;

/**
 * Forwards ad events to an optional AdListener; each forwarding method does nothing when the
 * handler is null.
 */
public final class AdEventForwarder extends AdEventCallback {
    public final AdListener listener;

    public AdEventForwarder(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        if (this.listener != null) {
            // The error parcel is turned into an AdError only when a listener exists, so no
            // conversion happens for an event nobody receives.
            this.listener.onAdFailedToLoad(adErrorParcel.toAdError());
        }
    }

    /**
     * Impressions, like progress and video completion below, never reach the listener, even when
     * one is set.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public final void onAdProgress(int progress) {
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        if (this.listener != null) {
            this.listener.onAdSwipeGestureClicked();
        }
    }

    @Override
    public final void onVideoComplete() {
    }
}
