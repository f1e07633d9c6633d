package util;

import android.util.Log;

/**
 * Each screen names itself here when it opens.
 */
public final class TitleHelper {

    public static void setScreen(String name) {
        Log.i("Screen", name);
    }
}
