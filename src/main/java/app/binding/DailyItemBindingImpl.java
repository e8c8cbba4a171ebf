/*
 * Binds one day row of the week list: mapBindings puts the root at slot 0 and ten views with ids
 * at slots 1 to 10, and the private constructor casts them into DayItemBinding's parameter order.
 * It declares no variables, so after construction its only moving part is the dirty flag.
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
 * Binding for layout_day_item, one day of the week list: slot 0 is the root, 1 to 10 the ids
 * below.
 */
public class DailyItemBindingImpl extends DayItemBinding {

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
        // Slot numbers follow the order of the ids here, not the base's parameters: value_five is
        // slot 1 but is passed last. The public constructor's count of 11 covers slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_five, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.value_one, 4);
        sViewsWithIds.put(R.id.second_icon, 5);
        sViewsWithIds.put(R.id.value_two, 6);
        sViewsWithIds.put(R.id.value_four, 7);
        sViewsWithIds.put(R.id.value_three, 8);
        sViewsWithIds.put(R.id.temp_text, 9);
        sViewsWithIds.put(R.id.summary_text, 10);
    }

    public DailyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DailyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 are ImageViews and the rest are TextViews. A cast to the wrong type throws
        // ClassCastException when the row is created, so changing a view's type in the layout
        // needs the same change here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings read, then setRootTag ties this binding to the
        // root view for later lookup.
        this.rootLayout.setTag(null);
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
     * Nothing is bound from data; clearing the flag is all that happens, so hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
