/*
 * Entry point through which EntryPointAccessors.getSession fetches the Notifier binding.
 */
package app.di3;

import app.notifier.Notifier;

public interface SessionEntryPoint {
    Notifier getSession();
}
