/*
 * Concrete binding for the search toolbar layout: it finds the app bar, collapsing layout,
 * toolbar, search field and list by ID under a ConstraintLayout root and hands them to
 * SearchToolbarBinding. It tracks only a dirty flag, because no variables are bound. Construction
 * tags the root and invalidates, so hasPendingBindings is true until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class SearchToolbarBindingImpl extends SearchToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are assigned in the order listed; slot 0 is the root, so six slots are
     * requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public SearchToolbarBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                    Object[] bindings) {
        // Reorders slots to the superclass parameters: app bar (1), list (5), search field (4),
        // toolbar (3), collapsing layout (2).
        super(dataBindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.EditText) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks ViewDataBinding to schedule a rebind, which for this layout
        // only clears the flag again.
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks that all variables are dirty and need to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout handles no variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
