/*
 * Stand-in for the ad network's banner view (the ad service is not rebuilt here).
 */
package ads;

import android.content.Context;

public final class AdBannerView extends AdView {

    public AdBannerView(Context context) {
        super(context);
    }
}
