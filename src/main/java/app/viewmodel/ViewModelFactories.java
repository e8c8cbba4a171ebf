package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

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
        public final ue.d_2 factoryProvider;

        public ViewModelFactoriesImpl(Set<String> viewModelKeys, ue.d_2 factoryProvider) {
            this.viewModelKeys = viewModelKeys;
            this.factoryProvider = factoryProvider;
        }

        /**
         * The activity and fragment paths wrap the delegate identically, with the same key set and
         * builder.
         */
        public u0_2.b_2 createActivityFactory(ComponentActivity activity, u0_2.b_2 delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        public u0_2.b_2 createFragmentFactory(Fragment fragment, u0_2.b_2 delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        /**
         * Only classes named in viewModelKeys are built through the component; every other class
         * goes to the delegate.
         */
        public final u0_2.b_2 wrapFactory(u0_2.b_2 delegateFactory) {
            return new HiltViewModelFactory(viewModelKeys, ye.c_2.a(delegateFactory), factoryProvider);
        }
    }

    /**
     * The factories come from the activity's entry point, then wrap the delegate the caller passes
     * in.
     */
    public static u0_2.b_2 createForActivity(ComponentActivity activity, u0_2.b_2 delegateFactory) {
        return pe.a_2.a(activity, ActivityEntryPoint.class).getViewModelFactories().createActivityFactory(activity, delegateFactory);
    }

    public static u0_2.b_2 createForFragment(Fragment fragment, u0_2.b_2 delegateFactory) {
        return pe.a_2.a(fragment, FragmentEntryPoint.class).getViewModelFactories().createFragmentFactory(fragment, delegateFactory);
    }
}
