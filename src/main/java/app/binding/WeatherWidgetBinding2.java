/*
 * Concrete binding for a weather widget layout with a RelativeLayout root and 29 views found by
 * ID. mapBindings fills 30 slots, and the constructor casts each slot and passes it to
 * WeatherWidgetBaseBinding in that class's parameter order, keeping the root as rootLayout. There
 * are no includes, local fields or expressions, so dirty tracking is one flag set by invalidateAll
 * and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class WeatherWidgetBinding2 extends WeatherWidgetBaseBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1L, so the binding is pending before invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    // No includes, so mapBindings maps only the root and the IDs below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 29 with the root at 0; the three day columns take six slots each: 12 to 17
    // for today, 18 to 23 for tomorrow and 24 to 29 for aftertomorrow.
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
  }
  public WeatherWidgetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the root plus the 29 ID entries, and it must grow with the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public WeatherWidgetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent parameter order: weather_temp is slot 8 and is passed twenty-seventh
    // as weatherTemp, then stored as currentTemp.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag used to locate the root while mapping.
    this.rootLayout.setTag(null);
    // Tags the root with this binding, then invalidateAll schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is 1 << 0, since no local fields come below it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to bind; clearing the flag is what ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
