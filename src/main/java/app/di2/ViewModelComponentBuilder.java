package app.di2;

import androidx.lifecycle.j0_2;

import component.ViewModelComponent;
import modules.SavedStateHandleModule;

/**
 * Both setters return the builder, so they can be chained before build.
 */
public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder setViewModelStoreOwner(j0_2 viewModelStoreOwner);

    ViewModelComponentBuilder setSavedStateHandleModule(SavedStateHandleModule savedStateHandleModule);

    ViewModelComponent build();
}
