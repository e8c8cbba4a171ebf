/*
 * Supplies a Notifier; each call creates a new one, with no arguments and no shared state.
 */
package app.di3;

import app.notifier.Notifier;

public final class SessionModule {
    public static final SessionModule INSTANCE = new SessionModule();

    public final Notifier provideSession() {
        Notifier notifier = new Notifier();
        return notifier;
    }
}
