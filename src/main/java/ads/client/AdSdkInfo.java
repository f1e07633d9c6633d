package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.yk;

/**
 * Binder interface exposing the adapter creator and the lite SDK version.
 */
public interface AdSdkInfo extends IInterface {
    yk getAdapterCreator();

    SdkVersion getLiteSdkVersion();
}
