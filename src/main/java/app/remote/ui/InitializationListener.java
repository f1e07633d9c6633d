package app.remote.ui;

import android.util.Log;

import ads.client.j2_2;

/**
 * Queued with the ad SDK's start-up; told when the SDK is ready.
 */
public final class InitializationListener implements j2_2.Listener {

    @Override
    public void onInitializationComplete() {
        Log.d("DataHolder", "Mobile ads initialized");
    }
}
