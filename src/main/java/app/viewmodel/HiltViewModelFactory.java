/*
 * Routes view model creation. Classes whose names are in keys are built by a saved-state factory
 * from a Hilt component made for that one view model; every other class goes to the delegate
 * factory. Each keyed creation makes a fresh ViewModelComponent, builds a component from the
 * SavedStateHandle and that lifecycle, and looks the class up in the component's provider map.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    // Class names of the view models this factory creates itself; all others go to the delegate.
    public final Set<String> keys;
    /**
     * Handles every class whose name is not in keys.
     */
    public final ViewModelProvider.Factory delegate;
    public final AbstractSavedStateViewModelFactory extensionFactory;

    public interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getViewModelProviders();
    }

    public HiltViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        delegate = delegateFactory;
        // The base class builds the SavedStateHandle and then calls the three-argument create
        // below.
        extensionFactory = new AbstractSavedStateViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // One lifecycle object per view model, so clearing one view model notifies only
                // the listeners registered against it.
                ViewModelComponent viewModelComponent = new ViewModelComponent();
                Map<String, Provider<ViewModel>> map = EntryPoints.get(componentBuilder.savedStateHandle(handle).viewModelLifecycle(viewModelComponent).build(), ViewModelMapEntryPoint.class).getViewModelProviders();
                // Lookup is by fully qualified class name, matching the key check in both create() methods.
                Provider<ViewModel> provider = map.get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                // An unknown class name has already thrown above, so provider is non-null here.
                ViewModel viewModel = provider.get();
                // Notify the cleared listeners when the view model is cleared.
                viewModel.addCloseable(viewModelComponent::clear);
                return (T) viewModel;
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Example: a class named com.example.FooViewModel that appears in keys takes the Hilt
        // path; a class that is not listed goes straight to delegate.
        if (keys.contains(modelClass.getName())) {
            return extensionFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Same routing as the one-argument create; extras are passed along so the saved-state path
        // can build its handle.
        if (keys.contains(modelClass.getName())) {
            return extensionFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
