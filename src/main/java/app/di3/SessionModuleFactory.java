package app.di3;

import app.notifier.Notifier;

public final class SessionModuleFactory implements lf.a_2 {
  @Override
  public Notifier get() {
    return provideSession();
  }

  /**
   * Static form of get() with no dependencies, usable without an instance.
   */
  public static Notifier provideSession() {
    return ze.b_2.c(SessionModule.INSTANCE.provideSession());
  }
}
