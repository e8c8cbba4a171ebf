/*
 * Binds a widget layout made of current-condition views and six day groups. Three groups (today,
 * tomorrow and aftertomorrow) each have a label, a date, and am and pm image-and-temperature
 * pairs. Three more (plus_3 to plus_5) have a label and the same pairs but no date. mapBindings
 * fills 45 slots, and the constructor hands slots 1 to 44 to ForecastBaseBinding in that class's
 * parameter order. It then keeps slot 0 as rootLayout and marks the binding dirty, and the
 * overrides only keep that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dormeno.weather.R;

public class WeatherWidgetBinding extends ForecastBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 44 in id order. Each dated group takes six consecutive slots (label,
     * date, then two image-and-temperature pairs; today uses 12 to 17), and each plus group takes
     * five (plus_3 uses 30 to 34). Slots 1 to 11 match HourlyWidgetBinding's ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.widget_bg_layout, 1);
        sViewsWithIds.put(R.id.widget_content_layout, 2);
        sViewsWithIds.put(R.id.cur_loc_label, 3);
        sViewsWithIds.put(R.id.address_txt, 4);
        sViewsWithIds.put(R.id.update_btn, 5);
        sViewsWithIds.put(R.id.setting_btn, 6);
        sViewsWithIds.put(R.id.current_weather_img, 7);
        sViewsWithIds.put(R.id.weather_temp, 8);
        sViewsWithIds.put(R.id.weather_summary, 9);
        sViewsWithIds.put(R.id.pm10_summary, 10);
        sViewsWithIds.put(R.id.pm25_summary, 11);
        sViewsWithIds.put(R.id.today_label, 12);
        sViewsWithIds.put(R.id.today_date, 13);
        sViewsWithIds.put(R.id.today_am_weather_img, 14);
        sViewsWithIds.put(R.id.today_am_weather_temp, 15);
        sViewsWithIds.put(R.id.today_pm_weather_img, 16);
        sViewsWithIds.put(R.id.today_pm_weather_temp, 17);
        sViewsWithIds.put(R.id.tomorrow_label, 18);
        sViewsWithIds.put(R.id.tomorrow_date, 19);
        sViewsWithIds.put(R.id.tomorrow_am_weather_img, 20);
        sViewsWithIds.put(R.id.tomorrow_am_weather_temp, 21);
        sViewsWithIds.put(R.id.tomorrow_pm_weather_img, 22);
        sViewsWithIds.put(R.id.tomorrow_pm_weather_temp, 23);
        sViewsWithIds.put(R.id.aftertomorrow_label, 24);
        sViewsWithIds.put(R.id.aftertomorrow_date, 25);
        sViewsWithIds.put(R.id.aftertomorrow_am_weather_img, 26);
        sViewsWithIds.put(R.id.aftertomorrow_am_weather_temp, 27);
        sViewsWithIds.put(R.id.aftertomorrow_pm_weather_img, 28);
        sViewsWithIds.put(R.id.aftertomorrow_pm_weather_temp, 29);
        sViewsWithIds.put(R.id.plus_3_label, 30);
        sViewsWithIds.put(R.id.plus_3_am_weather_img, 31);
        sViewsWithIds.put(R.id.plus_3_am_weather_temp, 32);
        sViewsWithIds.put(R.id.plus_3_pm_weather_img, 33);
        sViewsWithIds.put(R.id.plus_3_pm_weather_temp, 34);
        sViewsWithIds.put(R.id.plus_4_label, 35);
        sViewsWithIds.put(R.id.plus_4_am_weather_img, 36);
        sViewsWithIds.put(R.id.plus_4_am_weather_temp, 37);
        sViewsWithIds.put(R.id.plus_4_pm_weather_img, 38);
        sViewsWithIds.put(R.id.plus_4_pm_weather_temp, 39);
        sViewsWithIds.put(R.id.plus_5_label, 40);
        sViewsWithIds.put(R.id.plus_5_am_weather_img, 41);
        sViewsWithIds.put(R.id.plus_5_am_weather_temp, 42);
        sViewsWithIds.put(R.id.plus_5_pm_weather_img, 43);
        sViewsWithIds.put(R.id.plus_5_pm_weather_temp, 44);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public WeatherWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the 44 ids plus the root slot; adding an id means raising this count to one above
        // the new highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public WeatherWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by ForecastBaseBinding's parameters, not by slot order. It starts with
        // address_txt (slot 4), then the aftertomorrow group as 26, 27, 25, 24, 28, 29. So each
        // group runs am image, am temp, date, label, pm image, pm temp, with the date left out for
        // the plus groups. A wrong view type fails its cast with ClassCastException, but two
        // swapped TextViews compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (ImageView) bindings[33]
            , (TextView) bindings[34]
            , (ImageView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (ImageView) bindings[38]
            , (TextView) bindings[39]
            , (ImageView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[40]
            , (ImageView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the initial -1 flag to 1 and requests a rebind, so a pass is pending before any
        // caller touches the binding.
        invalidateAll();
    }

    // marks the bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Kept outside the lock, so this object's monitor is not held while the rebind is being
        // scheduled.
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a flag written by either on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False reports that no variable id is used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }
}
