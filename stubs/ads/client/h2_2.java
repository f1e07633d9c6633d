/*
 * Stand-in for the ad SDK's start-up task for another thread (the ad service is not rebuilt here).
 */
package ads.client;

import android.content.Context;

public final class h2_2 implements Runnable {

    public final j2_2 manager;
    public final Context context;
    public final int kind;

    public h2_2(j2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
