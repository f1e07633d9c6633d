package app.remote.ui;

import com.tools.tv.remote.blaupunkt.DataHolder;
import com.tools.tv.remote.blaupunkt.SplashActivity;

import java.util.TimerTask;

// Ticks once a second on the splash screen and leaves it when the ad is ready or after a few ticks.
public final class SplashCountdownTask extends TimerTask {
    public final UiCallback host;
    public SplashCountdownTask(UiCallback host) {
        super();
        this.host = host;
    }

    /**
     * Runs on the Timer's background thread. While retryCount is 5 or less, it leaves only once an
     * app-open ad is available. After that it calls navigateToStart on every tick.
     */
    @Override
    public final void run() {
        if (((SplashActivity) host.target).retryCount <= 5) {
            if (DataHolder.appOpenManager.isAdAvailable()) {
                ((SplashActivity) host.target).navigateToStart();
            }

        } else {

            ((SplashActivity) host.target).navigateToStart();
        }
        System.out.println(((SplashActivity) host.target).retryCount);
        ((SplashActivity) host.target).retryCount = ((SplashActivity) host.target).retryCount + 1;
    }
}
