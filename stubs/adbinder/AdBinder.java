/*
 * Stand-in for the ad network's remote interstitial (the ad service is not rebuilt here).
 */
package adbinder;

import android.os.RemoteException;

public final class AdBinder {

    public CallbackWrapper contentCallback;

    public void setContentCallback(CallbackWrapper contentCallback) throws RemoteException {
        this.contentCallback = contentCallback;
    }
}
