/*
 * Provider whose get() delegates to SessionModule for a Notifier and throws if the module returns
 * null.
 */
package app.di3;

import app.notifier.Notifier;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModuleFactory implements Provider {
  @Override
  public Notifier get() {
    return provideSession();
  }

  public static Notifier provideSession() {
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSession());
  }
}
