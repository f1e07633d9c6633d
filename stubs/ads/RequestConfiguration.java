/*
 * Stand-in for the ad SDK's request configuration (the ad service is not rebuilt here): -1 is
 * unset.
 */
package ads;

public final class RequestConfiguration {

    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
