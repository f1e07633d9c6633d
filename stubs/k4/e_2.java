/*
 * Stand-in for the analytics service's start-up (the analytics service is not rebuilt here): it
 * logs the services it is asked to start.
 */
package k4;

import android.app.Application;
import android.util.Log;

public final class e_2 {

    public static void f(Application application, Class... services) {
        for (Class service : services) {
            Log.i("AppCenter", service.getSimpleName() + " started");
        }
    }
}
