/*
 * Receiving side of the IAdLoadCallback binder interface. dispatchTransaction decodes the
 * transaction code and calls the matching method, which passes the outcome to the wrapped
 * ads.AdLoadCallback. The object stored at construction is what a successful load delivers.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseStub;
import com.google.android.gms.internal.ads.ParcelHelper;

public final class AdLoadCallbackStub extends BaseStub implements AdLoadCallback {
    public final ads.AdLoadCallback callback;

    public final Object result;

    public AdLoadCallbackStub(ads.AdLoadCallback callback, Object obj) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.result = obj;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(adErrorParcel.toAdError());
        }
    }

    @Override
    public final void onAdLoaded() {
        // A load is reported only when both a callback and a result object exist; if either is
        // null, the event is dropped.
        if (!(this.callback == null || this.result == null)) {
            this.callback.onAdLoaded(this.result);
        }
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Transaction codes: 1 = ad loaded, 2 = ad failed to load.
        switch (i) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelper.createParcelable(parcel, AdErrorParcel.CREATOR);
                // The error parcel is fully read before the callback runs, so a malformed request
                // fails before any listener sees it.
                ParcelHelper.enforceNoDataAvail(parcel);
                onAdFailedToLoad(adErrorParcel);
                break;
            default:
                // Unknown codes return false and write no reply.
                return false;
        }
        // Both handled codes write an empty exception marker, which the proxy side reads after
        // each transaction.
        parcel2.writeNoException();
        return true;
    }
}
