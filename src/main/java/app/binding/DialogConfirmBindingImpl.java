/*
 * Concrete binding for the confirmation dialog layout: it locates five views by ID under a
 * FrameLayout root and passes them to DialogConfirmBinding. It keeps a single dirty flag, since
 * the layout binds no variables. The constructor tags the root and calls invalidateAll, so the
 * binding reports pending work until executeBindings resets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the ID-matched views and slot 0 the root, giving the 6-slot array
     * requested in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout root;

    public DialogConfirmBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogConfirmBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                    Object[] bindings) {
        // Slots are reordered to the superclass parameters: cancel (slot 4), confirm (slot 5),
        // message (3), title (2), then the title layout (1).
        super(dataBindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
