/*
 * Stand-in for the ad SDK's settings manager, only what the app's start-up block touches (the ad
 * service is not rebuilt here). completeInitialization(Context) completes start-up and tells the queued listeners.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import ads.RequestConfiguration;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;

/**
 * Keeps ad start-up state in one shared instance. completeInitialization, under lock, marks
 * start-up done and then calls and clears the queued listeners. connectSettings creates Settings
 * only once, and its setters only store what they are given. reportInitialized only logs.
 */
public final class MobileAdsSettingManager {

    public static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object settingManagerLock = new Object();
    public Settings settings;
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Start-up is already complete.
     */
    public void reportInitialized() {
        Log.d("MobileAds", "already initialized");
    }

    public void completeInitialization(Context context) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            for (OnInitializationCompleteListener listener : listeners) {
                listener.onInitializationComplete();
            }
            listeners.clear();
        }
    }

    public void connectSettings(Context context) {
        if (settings == null) {
            settings = new Settings();
        }
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    /**
     * The remote settings that start-up hands its parts to.
     */
    public static final class Settings {
        public InitializationCallback initializationCallback;
        public AdapterCreator adapterCreator;
        public RequestConfigurationParcel requestConfiguration;

        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
            initializationCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
