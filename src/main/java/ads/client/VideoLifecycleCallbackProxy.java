/*
 * Sending side of the IVideoLifecycleCallbacks binder interface. Each video event becomes a
 * transaction under its own code (start 1, end 2, play 3, pause 4, mute 5). Only the mute call
 * carries data beyond the interface token.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseProxy;

public final class VideoLifecycleCallbackProxy extends BaseProxy implements VideoLifecycleCallback {
    public VideoLifecycleCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 2);
    }

    @Override
    public final void onVideoPause() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 4);
    }

    @Override
    public final void onVideoPlay() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 3);
    }

    @Override
    public final void onVideoStart() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 1);
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The flag is written as an int after the token, 1 for muted and 0 otherwise, so the
        // receiver must read it in that order.
        data.writeInt(muted ? 1 : 0);
        transactAndReadExceptionReturnVoid(data, 5);
    }
}
