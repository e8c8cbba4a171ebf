/*
 * Binds the region setup layout by resolving its root ConstraintLayout and seven identified views
 * through ViewDataBinding.mapBindings, then handing them to RegionSetupBinding's constructor. The
 * static table fixes each id's slot in the bindings array. The dirty flag only records whether a
 * rebind is pending, because no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormeno.weather.R;

public class RegionSetupBindingImpl extends RegionSetupBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;

    public RegionSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at index 0 plus ids 1 to 7 from the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RegionSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RegionSetupBinding's parameter order, not slot order. bindings[6], the
        // slot of R.id.make_air_station_btn, is the first Button, and bindings[5], the slot of
        // R.id.make_region_btn, is the third.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (Button)bindings[6], (Button)bindings[7], (Button)bindings[5], (LinearLayout)bindings[3], (TextView)bindings[4], (Toolbar)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.region_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.make_region_btn, 5);
        sViewsWithIds.put(R.id.make_air_station_btn, 6);
        sViewsWithIds.put(R.id.make_bookmark_btn, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
