/*
 * Maps layout_hour_item's views into the HourItemBinding fields and keeps the library's dirty-flag
 * cycle without any expressions. mapBindings fills a 12-slot array, and the constructor casts each
 * slot to its field, tags the root and calls invalidateAll, which sets the flag and asks for a
 * rebind. executeBindings then only clears the flag. setVariable and onFieldChange return false,
 * so no variable or observable can be attached.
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
 * Binding for layout_hour_item: slot 0 is the root, 1 to 11 the ids below.
 */
public class HourItemBindingImpl extends HourItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. The array size 12 passed below is these 11
        // ids plus the root.
        sViewsWithIds.put(R.id.hour_text, 1);
        sViewsWithIds.put(R.id.weather_icon, 2);
        sViewsWithIds.put(R.id.temp_text, 3);
        sViewsWithIds.put(R.id.temp_progress, 4);
        sViewsWithIds.put(R.id.rain_rate_text, 5);
        sViewsWithIds.put(R.id.rain_amount_text, 6);
        sViewsWithIds.put(R.id.rain_amount_summary_text, 7);
        sViewsWithIds.put(R.id.wind_dir_text, 8);
        sViewsWithIds.put(R.id.wind_speed_text, 9);
        sViewsWithIds.put(R.id.wind_speed_summary_text, 10);
        sViewsWithIds.put(R.id.humidity_text, 11);
    }

    public HourItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HourItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in its own parameter order, so the slot numbers jump. For
        // example, humidityText is the second argument but comes from slot 11, and weatherIcon is
        // the eighth argument but comes from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // The cast fails with ClassCastException if the layout's root is ever changed to a view
        // type other than LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the library can later look the binding up from
        // the view.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
