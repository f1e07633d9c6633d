package com.tools.tv.remote.blaupunkt;

import androidx.lifecycle.j_2;

import c.a_2;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter {

  public final AppOpenManager owner;

  public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
    this.owner = owner;
  }


  /**
   * Events with onAny are ignored. Only ON_START reaches the owner.
   */
  public final void dispatchEvent(j_2 event, boolean onAny, a_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }

    if (event == j_2.ON_START) {
      if (hasLogger) {
        // The logger records which calls were made, so onStart runs once per logger.
        Integer calledMask = (Integer) ((Map) logger.f).get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        // Bit value 1 marks onStart. The OR below keeps any other bits already stored under that
        // key.
        boolean alreadyCalled = (mask & 1) != 0;
        ((Map) logger.f).put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      owner.onStart();
    }
  }

}
