/*
 * Stand-in for the ad network's load error (the ad service is not rebuilt here).
 */
package ads;

public final class LoadAdError {

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return " code " + code + ": " + message;
    }
}
