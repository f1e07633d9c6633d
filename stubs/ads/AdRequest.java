/*
 * Stand-in for the ad network's ad request (the ad service is not rebuilt here).
 */
package ads;

import base.AdRequestParams;

public final class AdRequest {

    public final AdRequestParams params;

    public AdRequest(AdRequestParams params) {
        this.params = params;
    }
}
