/*
 * Binder interface reporting how one ad load ended: loaded, or failed with an error parcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void onAdFailedToLoad(AdErrorParcel adErrorParcel);

    void onAdLoaded();
}
