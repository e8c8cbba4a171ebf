/*
 * Wires the wide air screen, whose six air rows are split into two columns, into AirBaseBinding.
 * mapBindings fills a 13-slot array with the root, both columns, a child binding per row and the
 * top views. The constructor hands the rows and views to the base, registers the rows as contained
 * bindings, tags the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding first and then the six rows in a fixed order.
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
 * Binding for layout-w600dp/activity_air: slot 0 is the root, 1 and 2 the two columns that hold
 * the six included rows (slots 3 to 8), and 9 to 12 the ids below.
 */
public class MainBindingImplCopy extends AirBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The count 13 matches the bindings array: root, two columns, six rows and four ids.
        // Column slot 1 receives rows at slots 3 to 5, and column slot 2 receives rows at slots 6
        // to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[] {"layout_current_air_item", "layout_current_air_item",
                    "layout_current_air_item"},
                new int[] {3, 4, 5},
                new int[] {R.layout.layout_current_air_item, R.layout.layout_current_air_item,
                    R.layout.layout_current_air_item});
        sIncludes.setIncludes(2,
                new String[] {"layout_current_air_item", "layout_current_air_item",
                    "layout_current_air_item"},
                new int[] {6, 7, 8},
                new int[] {R.layout.layout_current_air_item, R.layout.layout_current_air_item,
                    R.layout.layout_current_air_item});
        sViewsWithIds = new SparseIntArray();
        // These ids sit one slot higher than in the single-column binding because the second
        // column takes slot 2.
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.status_txt, 12);
    }

    public MainBindingImplCopy(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainBindingImplCopy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row slots are the single-column ones shifted by one (7, 6, 5, 3, 4, 8 against 6, 5,
        // 4, 2, 3, 7), so each base parameter gets the same include position in both layouts. For
        // example, the first row argument is the fifth included row in each layout; here that is
        // the second row of the right column. For a field to show the same row on both screens,
        // the two layouts must list their rows in the same order.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (CurrentAirItemBinding) bindings[7]
                , (CurrentAirItemBinding) bindings[6]
                , (CurrentAirItemBinding) bindings[5]
                , (CurrentAirItemBinding) bindings[3]
                , (CurrentAirItemBinding) bindings[4]
                , (CurrentAirItemBinding) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both columns are kept as fields and have their tags cleared like the root, though the
        // base receives only the rows inside them.
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[2];
        this.rightLayout.setTag(null);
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
        // Each row is invalidated too, since this binding's own executeBindings recomputes nothing
        // and the rebind work all happens in the rows.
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
        // Stops at the first row with pending work.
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
