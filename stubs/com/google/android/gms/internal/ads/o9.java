/*
 * Stand-in for the ad SDK's binder proxy base (the ad SDK can't be had here).
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class o9 implements IInterface {

    public final IBinder a;
    public final String b;

    public o9(IBinder binder, String descriptor, int unused) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /**
     * A parcel that starts with the interface token.
     */
    public final Parcel g0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /**
     * Sends the call and reads the reply; a failed call throws RemoteException.
     */
    public final void t1(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
