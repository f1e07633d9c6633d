/*
 * Stand-in for the ad SDK's request configuration parcel (the ad service is not rebuilt here).
 */
package ads.client;

import ads.RequestConfiguration;

public final class RequestConfigurationParcel {

    public final RequestConfiguration configuration;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
