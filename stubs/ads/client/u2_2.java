/*
 * Stand-in for the ad SDK's request configuration parcel (the ad service is not rebuilt here).
 */
package ads.client;

import a2.p_2;

public final class u2_2 {

    public final p_2 configuration;

    public u2_2(p_2 configuration) {
        this.configuration = configuration;
    }
}
