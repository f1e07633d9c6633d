/*
 * Stand-in for the analytics service's start-up (the analytics service is not rebuilt here): it
 * logs the services it is asked to start.
 */
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

public final class AppCenter {

    public static void start(Application application, Class... services) {
        for (Class service : services) {
            Log.i("AppCenter", service.getSimpleName() + " started");
        }
    }
}
