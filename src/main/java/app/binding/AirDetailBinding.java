/*
 * Maps the air card into the base's fields and keeps a one-bit dirty state that also covers the
 * two included PM rows. Construction walks the layout once through mapBindings into a six-slot
 * array, hands typed slots to the base, then invalidates. Rebinds, pending checks and execution
 * are all forwarded to both row bindings, so the card counts as clean only when both rows are.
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
 * Binding for layout_current_air: slot 0 is the root, which holds the two included rows (slots 1
 * and 2); 3 to 5 are the ids below.
 */
public class AirDetailBinding extends AirDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Six slots: the root, two includes and three ids. setIncludes on slot 0 says the root
        // holds two copies of the row layout, bound as child bindings into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_current_air_item", "layout_current_air_item"},
                new int[] {1, 2},
                new int[] {R.layout.layout_current_air_item, R.layout.layout_current_air_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.korea_base_btn, 3);
        sViewsWithIds.put(R.id.world_base_btn, 4);
        sViewsWithIds.put(R.id.air_detail_btn, 5);
    }

    public AirDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are picked by index and cast, so the order must match the base's parameters: 5 goes to
     * airDetailBtn, 3 to koreaBaseBtn and 4 to worldBaseBtn. A wrong index either throws
     * ClassCastException or binds the wrong button.
     */
    private AirDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (CurrentAirItemBinding) bindings[1]
                , (CurrentAirItemBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes each row send its own rebind requests to this binding, so the rows are executed
        // from here rather than scheduled on their own.
        setContainedBinding(this.pm10Layout);
        setContainedBinding(this.pm25Layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        pm10Layout.invalidateAll();
        pm25Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pm10Layout.hasPendingBindings()) {
            return true;
        }
        if (pm25Layout.hasPendingBindings()) {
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
    }
}
