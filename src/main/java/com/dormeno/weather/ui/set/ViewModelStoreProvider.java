package com.dormeno.weather.ui.set;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's ViewModelStore each time it is invoked, as a no-argument Kotlin function.
 * The ViewModel built through it lives in that store and survives configuration changes with it.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // Throws rather than return a null store to the lazy holder.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
