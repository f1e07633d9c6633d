/*
 * Stand-in for androidx's method call logger (androidx's AARs can't be had here): which observer
 * methods were called for one event.
 */
package c;

import java.util.HashMap;

public final class a_2 {

    public final HashMap<String, Integer> f = new HashMap<>();
}
