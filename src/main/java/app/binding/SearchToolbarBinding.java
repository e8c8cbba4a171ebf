/*
 * Declares the binding type for a layout with a collapsing app bar, toolbar, search field and
 * list, exposing each as a final field that subclasses fill through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final RecyclerView listView;
    public final EditText searchEdit;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Stores each view exactly as passed, so callers must supply them in this parameter order;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public SearchToolbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            RecyclerView listView,
            EditText searchEdit,
            Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout) {

        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.listView = listView;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
}
