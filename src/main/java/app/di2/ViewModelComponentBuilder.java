/*
 * Builder contract for a ViewModelComponent: supply a SavedStateHandle and a Hilt
 * ViewModelLifecycle through the chained setters, then call build to produce the component.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import app.di.ViewModelComponent;
import dagger.hilt.android.ViewModelLifecycle;

public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder setViewModelStoreOwner(SavedStateHandle viewModelStoreOwner);

    ViewModelComponentBuilder setSavedStateHandleModule(ViewModelLifecycle savedStateHandleModule);

    ViewModelComponent build();
}
