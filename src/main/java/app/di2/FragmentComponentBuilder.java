/*
 * Builder contract: set the Fragment through the chained setter, then call build to obtain a
 * FragmentComponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.di.FragmentComponent;

public interface FragmentComponentBuilder {

    public abstract FragmentComponentBuilder setFragment(Fragment fragment);

    public abstract FragmentComponent build();
}
