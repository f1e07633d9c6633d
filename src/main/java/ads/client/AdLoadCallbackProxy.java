package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.q9;

public final class AdLoadCallbackProxy extends o9 implements AdLoadCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        Parcel g0 = g0();
        q9.c(g0, adErrorParcel);
        // Transaction code 2 means failed to load and 1 means loaded, matching the dispatch in
        // AdLoadCallbackStub.q3.
        t1(g0, 2);
    }

    @Override
    public final void onAdLoaded() {
        t1(g0(), 1);
    }
}
