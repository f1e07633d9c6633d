/*
 * Routes lifecycle events to AppOpenManager. Only ON_START is forwarded, to onStart, and any-event
 * dispatches are ignored.
 */
package com.tools.tv.remote.blaupunkt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter {

  public final AppOpenManager owner;

  public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
    this.owner = owner;
  }


  public final void dispatchEvent(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // onAny dispatches return here, and AppOpenManager has no handler for them.
    if (onAny) {
      return;
    }

    // Every event other than ON_START falls through and does nothing.
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // The logger records which calls were made, so onStart runs once per logger.
        Integer calledMask = logger.calledMethods.get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        logger.calledMethods.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      owner.onStart();
    }
  }

}
