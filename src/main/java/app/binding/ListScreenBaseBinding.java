/*
 * Holds the six views of a list screen as public final fields: a collapsing toolbar, a
 * RecyclerView and a delete button. A subclass constructor fills them once, after ViewDataBinding
 * receives the binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton deleteButton;
    public final RecyclerView listView;
    public final TextView title;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * All six parameters have distinct types, so a slot passed in the wrong position fails at the
     * subclass's cast rather than quietly filling another field.
     */
    public ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , MaterialButton deleteButton
        , RecyclerView listView
        , TextView title
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.deleteButton = deleteButton;
        this.listView = listView;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

}
