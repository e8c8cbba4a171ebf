/*
 * Binds an hourly forecast layout made of three day-choice buttons in a toggle group, a brief text
 * and one included hour item. The constructor maps eight slots, passes six views to the parent
 * class, keeps the root and the HourItemBinding, registers that include as a child and ends with
 * invalidateAll(). From then on invalidateAll(), executeBindings() and hasPendingBindings() each
 * handle this binding's own flag word first and then forward to hourItem.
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

public class HourForecastBinding extends RegionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HourItemBinding hourItem;
    /**
     * -1 sets every bit, so the binding starts fully dirty until invalidateAll() narrows it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot plan for the eight-entry array: 0 the root, 1 the view containing the include, 2
        // the HourItemBinding from layout_hour_item, 3 to 7 the toggle group, three buttons and
        // brief text by id.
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
    public HourForecastBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public HourForecastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Registration must come before invalidateAll() at the end, since that call invalidates
        // hourItem, and it ties the include's rebind requests to this parent.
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
        // Clearing the flags first means a change arriving while the include runs sets them again
        // and is seen by hasPendingBindings().
        ViewDataBinding.executeBindingsOn(this.hourItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in hourItem alone is enough to report true.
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
