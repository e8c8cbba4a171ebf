/*
 * Turns the widget layout into WeatherDetailBinding's fields in one pass: mapBindings fills a
 * 29-slot array, the private constructor casts each slot in the base's parameter order, and the
 * tagged views get their tags cleared. No variables or observed fields exist, so the binding's
 * whole state is one mDirtyFlags word behind the instance lock. invalidateAll sets that word and
 * executeBindings clears it.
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
 * Binding for current_air_app_widget (the air widget and its configure preview). Slot 0 is the
 * root; 1 to 16 are the grade words of the four scales (PM10 Korea, PM10 WHO, PM2.5 Korea, PM2.5
 * WHO), bound by tag; 17 to 28 are the ids below. By the base's parameters: iconView is the
 * background image, valueTwo/valueThree/progressOne the PM10 grade, value and bar,
 * valueTwelve/valueThirteen/progressTwo those of PM2.5, containerLayout/rowLayoutOne the PM10
 * Korea/WHO scales, rowLayoutTwo/rowLayoutThree those of PM2.5, and rowLayoutFour the content.
 */
public class AirQualityBindingImpl extends WeatherDetailBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids start at slot 17 because slots 1 to 16 are taken by the tagged grade words. The
        // total of 29 is what the public constructor passes to mapBindings, so a new id needs the
        // next free slot and a larger count, or it will not fit in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_bg_layout, 17);
        sViewsWithIds.put(R.id.widget_content_layout, 18);
        sViewsWithIds.put(R.id.pm10_grade_txt, 19);
        sViewsWithIds.put(R.id.pm10_value_txt, 20);
        sViewsWithIds.put(R.id.pm10_progress_bar, 21);
        sViewsWithIds.put(R.id.pm10_korea_progress_background_layout, 22);
        sViewsWithIds.put(R.id.pm10_who_progress_background_layout, 23);
        sViewsWithIds.put(R.id.pm25_grade_txt, 24);
        sViewsWithIds.put(R.id.pm25_value_txt, 25);
        sViewsWithIds.put(R.id.pm25_progress_bar, 26);
        sViewsWithIds.put(R.id.pm25_korea_progress_background_layout, 27);
        sViewsWithIds.put(R.id.pm25_who_progress_background_layout, 28);
    }

    public AirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameters, not the slot numbers, so slots appear out of
        // sequence: 22 comes first, and 17 and 18 come last. Swapping two slots of the same type
        // still compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Views found by their binding tag get that tag cleared once mapped, so it does not stay
        // on the view. The sixteen calls here match the sixteen tagged slots; the views found by
        // id, slots 17 to 28, are left alone.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.valueOne.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.valueEight.setTag(null);
        this.valueNine.setTag(null);
        this.valueTen.setTag(null);
        this.valueEleven.setTag(null);
        this.valueFourteen.setTag(null);
        this.valueFifteen.setTag(null);
        this.valueSixteen.setTag(null);
        this.valueSeventeen.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a rebind. requestRebind schedules
     * executeBindings instead of running it here.
     */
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
     * Binds nothing: clearing the flag is the whole job, and hasPendingBindings then stays false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
