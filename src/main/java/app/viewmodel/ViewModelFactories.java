/*
 * Gives activities and fragments a view model factory. The static methods fetch a
 * ViewModelFactoriesImpl from the host's Hilt component through an entry point and wrap the given
 * default factory in a HiltViewModelFactory. The impl carries the set of Hilt view model class
 * names and the component builder, and both kinds of host are wrapped the same way.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class ViewModelFactories {
    public interface FragmentEntryPoint {
        ViewModelFactories.ViewModelFactoriesImpl getViewModelFactories();
    }

    public interface ActivityEntryPoint {
        ViewModelFactories.ViewModelFactoriesImpl getViewModelFactories();
    }

    public static final class ViewModelFactoriesImpl {
        public final Set<String> viewModelKeys;
        public final ViewModelComponentBuilder factoryProvider;

        public ViewModelFactoriesImpl(Set<String> viewModelKeys, ViewModelComponentBuilder factoryProvider) {
            this.viewModelKeys = viewModelKeys;
            this.factoryProvider = factoryProvider;
        }

        /**
         * The activity argument is not used; the result depends only on delegateFactory and the
         * stored keys and builder.
         */
        public ViewModelProvider.Factory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        public ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        public final ViewModelProvider.Factory wrapFactory(ViewModelProvider.Factory delegateFactory) {
            // A null delegateFactory throws here instead of failing later inside create.
            return new HiltViewModelFactory(viewModelKeys, Preconditions.checkNotNull(delegateFactory), factoryProvider);
        }
    }

    public static ViewModelProvider.Factory createForActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // The entry point is resolved from the activity's own component, so the impl comes from
        // the bindings that component sees.
        return EntryPoints.get(activity, ActivityEntryPoint.class).getViewModelFactories().createActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory createForFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, FragmentEntryPoint.class).getViewModelFactories().createFragmentFactory(fragment, delegateFactory);
    }
}
