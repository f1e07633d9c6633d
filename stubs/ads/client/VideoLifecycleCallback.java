/*
 * Stand-in for the ad SDK's video lifecycle interface (the ad SDK can't be had here).
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallback extends IInterface {

    void onVideoStart();

    void onVideoEnd();

    void onVideoPlay();

    void onVideoPause();

    void setMuted(boolean muted);
}
