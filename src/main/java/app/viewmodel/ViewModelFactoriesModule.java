package app.viewmodel;

import java.util.Set;

public final class ViewModelFactoriesModule implements lf.a_2 {
  private final lf.a_2<Set<String>> keysProvider;
  private final lf.a_2<ue.d_2> componentBuilderProvider;

  public ViewModelFactoriesModule(lf.a_2<Set<String>> keysProvider, lf.a_2<ue.d_2> componentBuilderProvider) {
    this.keysProvider = keysProvider;
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public ViewModelFactories.ViewModelFactoriesImpl get() {
    return provideFactories(keysProvider.get(), componentBuilderProvider.get());
  }

  /**
   * Each get() reads the key set and builder from their providers and builds a new
   * ViewModelFactoriesImpl from those two values.
   */
  public static ViewModelFactories.ViewModelFactoriesImpl provideFactories(Set<String> viewModelKeys,
      ue.d_2 factoryProvider) {
    return new ViewModelFactories.ViewModelFactoriesImpl(viewModelKeys, factoryProvider);
  }
}
