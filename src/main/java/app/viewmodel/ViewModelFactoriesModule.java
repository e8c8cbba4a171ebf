/*
 * Provider that assembles a ViewModelFactoriesImpl from the injected set of view model class names
 * and the component builder. Each get() reads both providers and returns a new impl;
 * provideFactories does the same from two values passed in directly.
 */
package app.viewmodel;

import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelFactoriesModule implements Provider {
  private final Provider<Set<String>> keysProvider;
  private final Provider<ViewModelComponentBuilder> componentBuilderProvider;

  public ViewModelFactoriesModule(Provider<Set<String>> keysProvider, Provider<ViewModelComponentBuilder> componentBuilderProvider) {
    this.keysProvider = keysProvider;
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public ViewModelFactories.ViewModelFactoriesImpl get() {
    return provideFactories(keysProvider.get(), componentBuilderProvider.get());
  }

  public static ViewModelFactories.ViewModelFactoriesImpl provideFactories(Set<String> viewModelKeys,
      ViewModelComponentBuilder factoryProvider) {
    return new ViewModelFactories.ViewModelFactoriesImpl(viewModelKeys, factoryProvider);
  }
}
