/*
 * Stand-in for androidx's method call logger (androidx's AARs can't be had here): which observer
 * methods were called for one event.
 */
package androidx.lifecycle;

import java.util.HashMap;

public final class MethodCallsLogger {

    public final HashMap<String, Integer> calledMethods = new HashMap<>();
}
