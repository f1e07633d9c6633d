/*
 * Stand-in for the ad network's ad request builder (the ad service is not rebuilt here).
 */
package base;

public final class AdRequestParams {

    public final int kind;

    public AdRequestParams(int kind) {
        this.kind = kind;
    }
}
