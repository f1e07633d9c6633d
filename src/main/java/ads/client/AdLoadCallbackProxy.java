/*
 * Sending side of the IAdLoadCallback binder interface. Each call writes the interface token, then
 * the error parcel for a failure, and sends it to the remote binder under its transaction code.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

public final class AdLoadCallbackProxy extends BaseProxy implements AdLoadCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        // This descriptor must equal the one in AdLoadCallbackStub, or the two sides will not
        // recognise each other's transactions.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(data, adErrorParcel);
        // Transaction code 2 means failed to load and 1 means loaded, matching the dispatch in
        // AdLoadCallbackStub.dispatchTransaction.
        transactAndReadExceptionReturnVoid(data, 2);
    }

    @Override
    public final void onAdLoaded() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 1);
    }
}
