/*
 * Stand-in for the ad SDK's start-up callback (the ad service is not rebuilt here).
 */
package ads.client;

public final class InitializationCallback {

    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
