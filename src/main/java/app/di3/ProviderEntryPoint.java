/*
 * Entry point through which EntryPointAccessors.getProvider fetches the AppPreferences binding.
 */
package app.di3;

import preferences.AppPreferences;

public interface ProviderEntryPoint {
    AppPreferences getRepository();
}
