package app.remote.ui;

import android.util.Log;

import ads.client.MobileAdsSettingManager;

/**
 * Queued with the ad SDK's start-up; told when the SDK is ready.
 */
public final class InitializationListener implements MobileAdsSettingManager.OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        Log.d("DataHolder", "Mobile ads initialized");
    }
}
