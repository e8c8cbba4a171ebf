/*
 * Binds a bookmark row: mapBindings fills a five-slot array from the row's root and four views
 * with ids, and the constructor passes them to the base in its parameter order. Unlike most
 * bindings here it keeps no separate root field, because the root is itemLayout itself. It binds
 * nothing, so its life is the dirty-flag cycle of invalidateAll and executeBindings.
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
 * Binding for layout_city_weather_item: the root (slot 0) is the base's itemLayout; 1 to 4 are the
 * ids below.
 */
public class CurrentWeatherItemBinding extends CurrentWeatherItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cur_loc_label, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.current_weather_img, 3);
        sViewsWithIds.put(R.id.weather_temp, 4);
    }

    public CurrentWeatherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CurrentWeatherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to itemLayout, while slots 2 and 1 go to address and curLocLabel
        // in the base's order. The casts must stay aligned with that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's layout tag through itemLayout, since there is no separate root field
        // to do it with.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    /**
     * Only clears the flag; nothing here writes to the row's text or image views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
