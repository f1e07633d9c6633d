/*
 * Stand-in for the ad SDK's start-up task for another thread (the ad service is not rebuilt here).
 */
package ads.client;

import android.content.Context;

public final class InitializationTask implements Runnable {

    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitializationTask(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.completeInitialization(context);
    }
}
