/*
 * Stand-in for the ad SDK's start-up callback (the ad service is not rebuilt here).
 */
package ads.client;

public final class i2_2 {

    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }
}
