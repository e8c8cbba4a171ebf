/*
 * Wires the single-column air screen into AirBaseBinding. mapBindings fills a 12-slot array and
 * creates a child binding for each of the six included air rows, and the constructor passes the
 * rows and top views to the base. The six rows are registered as contained bindings, and every
 * lifecycle method fans out to them. invalidateAll marks this binding and each row dirty,
 * hasPendingBindings asks this binding and then each row, and executeBindings clears its own flag
 * and then runs each row. No variables or observed fields exist, so the flags are the only shared
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

/**
 * Binding for activity_air: slot 0 is the root, 1 the list that holds the six included rows (slots
 * 2 to 7), and 8 to 11 the ids below.
 */
public class MainBindingImpl extends AirBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The count 12 matches the bindings array size. setIncludes places the six rows inside
        // slot 1, the list, at slots 2 to 7 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"layout_current_air_item", "layout_current_air_item",
                    "layout_current_air_item", "layout_current_air_item", "layout_current_air_item",
                    "layout_current_air_item"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {R.layout.layout_current_air_item, R.layout.layout_current_air_item,
                    R.layout.layout_current_air_item, R.layout.layout_current_air_item,
                    R.layout.layout_current_air_item, R.layout.layout_current_air_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.status_txt, 11);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows reach the base out of slot order (6, 5, 4, 2, 3, 7), so which base parameter a
        // row lands in depends on its position in the include list. Reordering the includes moves
        // rows between fields.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (CurrentAirItemBinding) bindings[6]
                , (CurrentAirItemBinding) bindings[5]
                , (CurrentAirItemBinding) bindings[4]
                , (CurrentAirItemBinding) bindings[2]
                , (CurrentAirItemBinding) bindings[3]
                , (CurrentAirItemBinding) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        // Registers each row as a child binding so the row's rebind requests are handled through
        // this parent.
        setContainedBinding(this.pm10Layout);
        setContainedBinding(this.pm25Layout);
        setContainedBinding(this.o3Layout);
        setContainedBinding(this.no2Layout);
        setContainedBinding(this.coLayout);
        setContainedBinding(this.so2Layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the rows as well makes the next rebind redo them, not just this binding,
        // whose own executeBindings has nothing to recompute.
        pm10Layout.invalidateAll();
        pm25Layout.invalidateAll();
        o3Layout.invalidateAll();
        no2Layout.invalidateAll();
        coLayout.invalidateAll();
        so2Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first row reporting pending work, so later rows are not asked.
        if (pm10Layout.hasPendingBindings()) {
            return true;
        }
        if (pm25Layout.hasPendingBindings()) {
            return true;
        }
        if (o3Layout.hasPendingBindings()) {
            return true;
        }
        if (no2Layout.hasPendingBindings()) {
            return true;
        }
        if (coLayout.hasPendingBindings()) {
            return true;
        }
        if (so2Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flag is cleared before the rows run, since it has no expressions
            // of its own. All real work happens in the six rows.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pm10Layout);
        executeBindingsOn(pm25Layout);
        executeBindingsOn(o3Layout);
        executeBindingsOn(no2Layout);
        executeBindingsOn(coLayout);
        executeBindingsOn(so2Layout);
    }
}
