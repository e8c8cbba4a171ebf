/*
 * Concrete binding for a bookmark list item with no variables or observable fields, so its only
 * state is one dirty-flag word. The constructor maps the view tree into a four-slot array, hands
 * the views to the parent class and calls invalidateAll(), which schedules a rebind;
 * executeBindings() then just clears the flags, and hasPendingBindings() reports true only while
 * they are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class BookmarkItemBinding extends AbstractBookmarkItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Slots 1 to 3 come from these view ids; slot 0 is left for the root, which the
        // constructor reads as rootLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.choose_img, 1);
        viewsWithIds.put(R.id.cur_loc_label, 2);
        viewsWithIds.put(R.id.address, 3);
    }
    public BookmarkItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clearing the root's tag drops the marker the mapping step used, and setRootTag then
        // stores this binding on the root view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is 1 shifted left by the local field count of 0 passed to super.
            this.dirtyFlags = 0x1L;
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
