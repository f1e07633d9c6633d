package app.remote.ui;

import com.google.android.gms.internal.ads.wh1;
import com.tools.tv.remote.blaupunkt.DataHolder;
import com.tools.tv.remote.blaupunkt.SplashActivity;

import java.util.TimerTask;

// Ticks once a second on the splash screen and leaves it when the ad is ready or after a few ticks.
public final class SplashCountdownTask extends TimerTask {
    public final wh1 host;
    public SplashCountdownTask(wh1 host) {
        super();
        this.host = host;
    }

    /**
     * Runs on the Timer's background thread. While retryCount is 5 or less, it leaves only once an
     * app-open ad is available. After that it calls navigateToStart on every tick.
     */
    @Override
    public final void run() {
        wh1 host = this.host;
        if (((SplashActivity) host.e).retryCount <= 5) {
            if (DataHolder.appOpenManager.isAdAvailable()) {
                ((SplashActivity) host.e).navigateToStart();
            }

        } else {

            ((SplashActivity) host.e).navigateToStart();
        }
        System.out.println(((SplashActivity) host.e).retryCount);
        ((SplashActivity) host.e).retryCount = ((SplashActivity) host.e).retryCount + 1;
    }
}
