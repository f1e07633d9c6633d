/*
 * Stand-in for the ad network's app-open ad (the ad service is not rebuilt here). A load answers
 * its callback on the main thread; showing reports the ad shown, then dismissed.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public final class AppOpenAd {

    public final Remote remote = new Remote();
    public final Content content = new Content();

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.answer(adUnitId, callback, new AppOpenAd());
    }

    public static final class Content {
        public FullScreenContentCallback callback;
    }

    public static final class Remote {
        public void show(ObjectWrapper activity, Content content) throws RemoteException {
            Log.d("AppOpenAd", "shown over " + activity.wrapped);
            if (content.callback != null) {
                content.callback.onAdShowedFullScreenContent();
                content.callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
