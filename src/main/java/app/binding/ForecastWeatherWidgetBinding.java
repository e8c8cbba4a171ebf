/*
 * Connects a forecast widget layout with 53 identified views to ForecastWidgetBaseBinding.
 * mapBindings fills a 54-slot array using VIEWS_WITH_IDS, and the second constructor casts each
 * slot to its view type and passes them in the superclass parameter order. It keeps slot 0 as
 * rootLayout and schedules a first rebind through invalidateAll. With no variables or observed
 * fields, rebinding only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class ForecastWeatherWidgetBinding extends ForecastWidgetBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots run in layout groups. Slots 1 to 11 cover the background, content, header, buttons and
     * current conditions. Slots 12 to 35 hold six hourly groups of four (layout, hour text, icon,
     * temperature), so hour n starts at 12 + 4(n-1): hour 3 uses 20, 21, 22 and 23. Slots 36 to 53
     * hold today, tomorrow and the day after, six views each (label, date, AM icon and
     * temperature, PM icon and temperature).
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.widget_bg_layout, 1);
        VIEWS_WITH_IDS.put(R.id.widget_content_layout, 2);
        VIEWS_WITH_IDS.put(R.id.cur_loc_label, 3);
        VIEWS_WITH_IDS.put(R.id.address_txt, 4);
        VIEWS_WITH_IDS.put(R.id.update_btn, 5);
        VIEWS_WITH_IDS.put(R.id.setting_btn, 6);
        VIEWS_WITH_IDS.put(R.id.current_weather_img, 7);
        VIEWS_WITH_IDS.put(R.id.weather_temp, 8);
        VIEWS_WITH_IDS.put(R.id.weather_summary, 9);
        VIEWS_WITH_IDS.put(R.id.pm10_summary, 10);
        VIEWS_WITH_IDS.put(R.id.pm25_summary, 11);
        VIEWS_WITH_IDS.put(R.id.hour_1_layout, 12);
        VIEWS_WITH_IDS.put(R.id.hour_txt_1, 13);
        VIEWS_WITH_IDS.put(R.id.weather_icon_1, 14);
        VIEWS_WITH_IDS.put(R.id.temp_txt_1, 15);
        VIEWS_WITH_IDS.put(R.id.hour_2_layout, 16);
        VIEWS_WITH_IDS.put(R.id.hour_txt_2, 17);
        VIEWS_WITH_IDS.put(R.id.weather_icon_2, 18);
        VIEWS_WITH_IDS.put(R.id.temp_txt_2, 19);
        VIEWS_WITH_IDS.put(R.id.hour_3_layout, 20);
        VIEWS_WITH_IDS.put(R.id.hour_txt_3, 21);
        VIEWS_WITH_IDS.put(R.id.weather_icon_3, 22);
        VIEWS_WITH_IDS.put(R.id.temp_txt_3, 23);
        VIEWS_WITH_IDS.put(R.id.hour_4_layout, 24);
        VIEWS_WITH_IDS.put(R.id.hour_txt_4, 25);
        VIEWS_WITH_IDS.put(R.id.weather_icon_4, 26);
        VIEWS_WITH_IDS.put(R.id.temp_txt_4, 27);
        VIEWS_WITH_IDS.put(R.id.hour_5_layout, 28);
        VIEWS_WITH_IDS.put(R.id.hour_txt_5, 29);
        VIEWS_WITH_IDS.put(R.id.weather_icon_5, 30);
        VIEWS_WITH_IDS.put(R.id.temp_txt_5, 31);
        VIEWS_WITH_IDS.put(R.id.hour_6_layout, 32);
        VIEWS_WITH_IDS.put(R.id.hour_txt_6, 33);
        VIEWS_WITH_IDS.put(R.id.weather_icon_6, 34);
        VIEWS_WITH_IDS.put(R.id.temp_txt_6, 35);
        VIEWS_WITH_IDS.put(R.id.today_label, 36);
        VIEWS_WITH_IDS.put(R.id.today_date, 37);
        VIEWS_WITH_IDS.put(R.id.today_am_weather_img, 38);
        VIEWS_WITH_IDS.put(R.id.today_am_weather_temp, 39);
        VIEWS_WITH_IDS.put(R.id.today_pm_weather_img, 40);
        VIEWS_WITH_IDS.put(R.id.today_pm_weather_temp, 41);
        VIEWS_WITH_IDS.put(R.id.tomorrow_label, 42);
        VIEWS_WITH_IDS.put(R.id.tomorrow_date, 43);
        VIEWS_WITH_IDS.put(R.id.tomorrow_am_weather_img, 44);
        VIEWS_WITH_IDS.put(R.id.tomorrow_am_weather_temp, 45);
        VIEWS_WITH_IDS.put(R.id.tomorrow_pm_weather_img, 46);
        VIEWS_WITH_IDS.put(R.id.tomorrow_pm_weather_temp, 47);
        VIEWS_WITH_IDS.put(R.id.aftertomorrow_label, 48);
        VIEWS_WITH_IDS.put(R.id.aftertomorrow_date, 49);
        VIEWS_WITH_IDS.put(R.id.aftertomorrow_am_weather_img, 50);
        VIEWS_WITH_IDS.put(R.id.aftertomorrow_am_weather_temp, 51);
        VIEWS_WITH_IDS.put(R.id.aftertomorrow_pm_weather_img, 52);
        VIEWS_WITH_IDS.put(R.id.aftertomorrow_pm_weather_temp, 53);
    }
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;
    public ForecastWeatherWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 54 is the highest slot (53) plus one. A view mapped at or past this size
        // would not fit in the array, so an added id needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, INCLUDES, VIEWS_WITH_IDS));
    }
    public ForecastWeatherWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the superclass's alphabetical parameter order, not slot order.
        // address_txt (4) comes first, followed by the day-after group as 50, 51, 49, 48, 52, 53.
        // Hourly views are grouped by kind: the six layouts (12, 16, 20, 24, 28, 32), then the six
        // hour texts, and later the six temperatures and the six icons, each group stepping by
        // four.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (TextView) bindings[48]
            , (ImageView) bindings[52]
            , (TextView) bindings[53]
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
            , (ImageView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (ImageView) bindings[40]
            , (TextView) bindings[41]
            , (ImageView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (ImageView) bindings[46]
            , (TextView) bindings[47]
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
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * No expressions are bound, so executing bindings only marks the binding clean under the same
     * lock that invalidateAll uses.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll in the
     * constructor sets dirtyFlags to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts no variables: every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The superclass was given a local field count of 0, so no observable fields are tracked and a
     * change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
