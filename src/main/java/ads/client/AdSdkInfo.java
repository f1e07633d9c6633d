/*
 * Binder interface that hands out an adapter creator and the lite SDK's version.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.IAdapterCreator;

public interface AdSdkInfo extends IInterface {
    IAdapterCreator getAdapterCreator();

    SdkVersion getLiteSdkVersion();
}
