/*
 * Binds the air-quality item layout, which has no data-bound variables. It looks up nine views by
 * ID plus the root, hands them to the superclass constructor in that constructor's parameter
 * order, and tracks only a single dirty flag. Construction maps the views, tags the root, then
 * calls invalidateAll, so a fresh binding reports pending bindings until executeBindings clears
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class AirQualityItemBindingImpl extends CurrentAirItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which is
     * why mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.air_item_txt, 1);
        sViewsWithIds.put(R.id.air_grade_txt, 2);
        sViewsWithIds.put(R.id.air_value_txt, 3);
        sViewsWithIds.put(R.id.progress_background_layout, 4);
        sViewsWithIds.put(R.id.step_1_layout, 5);
        sViewsWithIds.put(R.id.step_2_layout, 6);
        sViewsWithIds.put(R.id.step_3_layout, 7);
        sViewsWithIds.put(R.id.step_4_layout, 8);
        sViewsWithIds.put(R.id.air_progress, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout root;

    public AirQualityItemBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AirQualityItemBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                     Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (air_grade_txt)
        // comes before slot 1 (air_item_txt), and slot 9, the progress indicator, comes third.
        super(dataBindingComponent, root, 0
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
                , (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[5], (android.view.View) bindings[6]
                , (android.view.View) bindings[7], (android.view.View) bindings[8]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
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
        // Always false, since the layout declares no variables, so every variable ID is reported
        // as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
