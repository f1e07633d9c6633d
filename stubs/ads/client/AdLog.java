/*
 * Stand-in for the ad SDK's log (the ad service is not rebuilt here).
 */
package ads.client;

import android.util.Log;

public final class AdLog {

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void remoteError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
