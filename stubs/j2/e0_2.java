/*
 * Stand-in for the ad SDK's log (the ad service is not rebuilt here).
 */
package j2;

import android.util.Log;

public final class e0_2 {

    public static void e(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
