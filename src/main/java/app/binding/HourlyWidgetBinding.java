/*
 * Wraps a widget layout with current-condition views and six hour groups, each made of a layout,
 * an hour text, an icon and a temperature text. mapBindings fills a 36-slot array by way of
 * sViewsWithIds. The constructor casts each slot, hands 35 views to DetailBaseBinding in that
 * class's parameter order, keeps slot 0 as the root, and then marks everything dirty. The
 * remaining overrides only track the dirty flag, so no view content is set here.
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

public class HourlyWidgetBinding extends DetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * 35 ids fill slots 1 to 35. Slots 1 to 11 use the same ids and slots as WeatherWidgetBinding.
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
        sViewsWithIds.put(R.id.hour_1_layout, 12);
        sViewsWithIds.put(R.id.hour_txt_1, 13);
        sViewsWithIds.put(R.id.weather_icon_1, 14);
        sViewsWithIds.put(R.id.temp_txt_1, 15);
        sViewsWithIds.put(R.id.hour_2_layout, 16);
        sViewsWithIds.put(R.id.hour_txt_2, 17);
        sViewsWithIds.put(R.id.weather_icon_2, 18);
        sViewsWithIds.put(R.id.temp_txt_2, 19);
        sViewsWithIds.put(R.id.hour_3_layout, 20);
        sViewsWithIds.put(R.id.hour_txt_3, 21);
        sViewsWithIds.put(R.id.weather_icon_3, 22);
        sViewsWithIds.put(R.id.temp_txt_3, 23);
        sViewsWithIds.put(R.id.hour_4_layout, 24);
        sViewsWithIds.put(R.id.hour_txt_4, 25);
        sViewsWithIds.put(R.id.weather_icon_4, 26);
        sViewsWithIds.put(R.id.temp_txt_4, 27);
        sViewsWithIds.put(R.id.hour_5_layout, 28);
        sViewsWithIds.put(R.id.hour_txt_5, 29);
        sViewsWithIds.put(R.id.weather_icon_5, 30);
        sViewsWithIds.put(R.id.temp_txt_5, 31);
        sViewsWithIds.put(R.id.hour_6_layout, 32);
        sViewsWithIds.put(R.id.hour_txt_6, 33);
        sViewsWithIds.put(R.id.weather_icon_6, 34);
        sViewsWithIds.put(R.id.temp_txt_6, 35);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public HourlyWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 36 must stay one more than the highest slot in sViewsWithIds; a new id given slot 36
        // while the size stays 36 would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public HourlyWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow DetailBaseBinding's parameter order, not slot order.
        // For example, hour_txt_3 sits at slot 21 and goes in as the twelfth view argument: after
        // slots 4, 3 and 7, the six hour layouts and the hour texts at 13 and 17. A slot holding a
        // view of another type fails its cast here with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (ImageView) bindings[26]
            , (ImageView) bindings[30]
            , (ImageView) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the flag from -1 to 1 and asks for a rebind, so a newly built binding starts with
        // a pass pending.
        invalidateAll();
    }

    // marks the bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the lock is released, so this object's monitor is not held while the base
        // class schedules the pass that ends in executeBindings.
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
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
        // False tells callers that no variable id is used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count passed up is 0), so there is never a
        // change to report.
        return false;
    }
}
