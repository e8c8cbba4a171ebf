package app.viewmodel;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.u0_2;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements u0_2.b_2 {
    // Class names of the view models this factory creates itself; all others go to the delegate.
    public final Set<String> keys;
    public final u0_2.b_2 delegate;
    public final androidx.lifecycle.a_2 extensionFactory;

    public interface ViewModelMapEntryPoint {
        Map<String, lf.a_2<r0_2>> getViewModelProviders();
    }

    public HiltViewModelFactory(Set<String> keys, u0_2.b_2 delegateFactory, ue.d_2 componentBuilder) {
        this.keys = keys;
        delegate = delegateFactory;
        extensionFactory = new androidx.lifecycle.a_2() {
            @Override
            public <T extends r0_2> T e(String key, Class<T> modelClass, j0_2 handle) {
                // A new component for each created view model, built with that view model's own
                // handle.
                ViewModelComponent viewModelComponent = new ViewModelComponent();
                Map<String, lf.a_2<r0_2>> map = pe.a_2.a(componentBuilder.a(handle).b(viewModelComponent).build(), ViewModelMapEntryPoint.class).getViewModelProviders();
                // Lookup is by fully qualified class name, matching the key check in a() and b().
                lf.a_2<r0_2> provider = map.get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                r0_2 viewModel = provider.get();
                // Notify the cleared listeners when the view model is cleared.
                viewModel.a(viewModelComponent::clear);
                return (T) viewModel;
            }
        };
    }

    @Override
    public <T extends r0_2> T a(Class<T> modelClass) {
        // A class in keys but absent from the provider map fails with the exception above; it
        // never falls back to the delegate.
        if (keys.contains(modelClass.getName())) {
            return extensionFactory.a(modelClass);
        }
        return delegate.a(modelClass);
    }

    @Override
    public <T extends r0_2> T b(Class<T> modelClass, s1.a_2 extras) {
        if (keys.contains(modelClass.getName())) {
            return extensionFactory.b(modelClass, extras);
        }
        return delegate.b(modelClass, extras);
    }
}
