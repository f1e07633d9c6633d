/*
 * Stand-in for the ad SDK's flag reader (the ad service is not rebuilt here).
 */
package ads.client;

import com.google.android.gms.internal.ads.Flag;

public final class FlagReader {

    public static final FlagReader INSTANCE = new FlagReader();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Flag flag) {
            return flag.get();
        }
    }
}
