package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.q9;

/**
 * Each video event is one binder transaction: 1 start, 2 end, 3 play, 4 pause, 5 mute state.
 */
public final class VideoLifecycleCallbackProxy extends o9 implements VideoLifecycleCallback {
    public VideoLifecycleCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        t1(g0(), 2);
    }

    @Override
    public final void onVideoPause() {
        t1(g0(), 4);
    }

    @Override
    public final void onVideoPlay() {
        t1(g0(), 3);
    }

    @Override
    public final void onVideoStart() {
        t1(g0(), 1);
    }

    @Override
    public final void setMuted(boolean z) {
        Parcel g0 = g0();
        ClassLoader classLoader = q9.a;
        // The flag travels as an int, 1 for true and 0 for false.
        g0.writeInt(z ? 1 : 0);
        t1(g0, 5);
    }
}
