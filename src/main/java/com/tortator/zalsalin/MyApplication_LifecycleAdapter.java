package com.tortator.zalsalin;

import c.q.f_2;
import c.q.g_2;
import c.q.k;
import c.q.p;

public class MyApplication_LifecycleAdapter implements f_2 {
  public final MyApplication application;

  public MyApplication_LifecycleAdapter(MyApplication application) {
    this.application = application;
  }

  @Override
  public void a(k owner, g_2.a_2 event, boolean onAny,
      p logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == g_2.a_2.ON_START) {
      // With a logger, the call goes through only if logger.a accepts this method name. Events
      // routed with onAny are ignored.
      if (!hasLogger || logger.a("onMoveToForeground", 1)) {
        application.onMoveToForeground();
      }
    }
  }
}
