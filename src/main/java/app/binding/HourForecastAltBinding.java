/*
 * Binds an hourly forecast layout with day-choice toggle buttons, a brief text and one included
 * hour item layout. The constructor maps eight slots, passes six views to the parent, keeps the
 * root and the included HourItemBinding itself, and registers the include as a child before
 * calling invalidateAll(). After that every lifecycle call fans out: invalidateAll() and
 * executeBindings() act on this binding's flags and then on hourItem, and hasPendingBindings()
 * reports work in either.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dormeno.weather.R;

public class HourForecastAltBinding extends RegionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HourItemBinding hourItem;
    public long dirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 is the view that holds the include, 2 is the include's
        // binding from layout_hour_item, and 3 to 7 come from the view ids below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1,
                new String[]{"layout_hour_item"},
                new int[]{2},
                new int[]{R.layout.layout_hour_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.choose_day_group, 3);
        viewsWithIds.put(R.id.today_btn, 4);
        viewsWithIds.put(R.id.tomorrow_btn, 5);
        viewsWithIds.put(R.id.aftertomorrow_btn, 6);
        viewsWithIds.put(R.id.brief_txt, 7);
    }
    public HourForecastAltBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public HourForecastAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (TextView) bindings[7]
                , (MaterialButtonToggleGroup) bindings[3]
                , (LinearLayout) bindings[1]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hourItem = (HourItemBinding) bindings[2];
        // The include must be registered before invalidateAll() below, which invalidates it.
        setContainedBinding(this.hourItem);
        this.hourContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // The include is run after this binding's flags are cleared; since this binding sets no
        // values of its own, hourItem is the only part that does work in a pass.
        ViewDataBinding.executeBindingsOn(this.hourItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the hour item has unapplied changes.
        if (this.hourItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // The include is invalidated before requestRebind(), so a single scheduled pass covers
        // both.
        this.hourItem.invalidateAll();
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
