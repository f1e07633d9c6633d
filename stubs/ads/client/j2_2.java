/*
 * Stand-in for the ad SDK's settings manager, only what the app's start-up block touches (the ad
 * service is not rebuilt here). d(Context) completes start-up and tells the queued listeners.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import a2.p_2;

import com.google.android.gms.internal.ads.vk;

import java.util.ArrayList;

public final class j2_2 {

    public static final j2_2 INSTANCE = new j2_2();

    public final Object a = new Object();
    public final ArrayList<Listener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public final p_2 g = new p_2();

    public static j2_2 b() {
        return INSTANCE;
    }

    /**
     * Start-up is already complete.
     */
    public void a() {
        Log.d("MobileAds", "already initialized");
    }

    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            for (Listener listener : b) {
                listener.onInitializationComplete();
            }
            b.clear();
        }
    }

    public void e(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public interface Listener {
        void onInitializationComplete();
    }

    /**
     * The remote settings that start-up hands its parts to.
     */
    public static final class Settings {
        public i2_2 initializationCallback;
        public vk adapterCreator;
        public u2_2 requestConfiguration;

        public void d2(i2_2 callback) throws RemoteException {
            initializationCallback = callback;
        }

        public void p2(vk creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void c1(u2_2 configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
