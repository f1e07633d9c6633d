/*
 * Stand-in for the ad SDK's flag reader (the ad service is not rebuilt here).
 */
package ads.client;

import com.google.android.gms.internal.ads.cf;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(cf flag) {
            return flag.k();
        }
    }
}
