/*
 * Binds a list screen layout to ListScreenBaseBinding. mapBindings fills a 7-slot array from
 * VIEWS_WITH_IDS, and the constructor casts slots 1 to 6 into the superclass. It keeps the
 * ConstraintLayout in slot 0 as rootLayout and calls invalidateAll to schedule the first rebind.
 * That rebind only clears dirtyFlags, because nothing is bound to variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.dormeno.weather.R;

public class ListScreenBinding extends ListScreenBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers follow the view order app_bar, toolbar_layout, toolbar, title, list_view,
     * delete_btn. mapBindings places each view found with one of these ids at its given slot, and
     * 6 + 1 gives the array size 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar_layout, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.list_view, 5);
        VIEWS_WITH_IDS.put(R.id.delete_btn, 6);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order rather than slot order: delete_btn (6) is the
        // second argument and toolbar_layout (2) the last.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
