/*
 * Concrete binding for a settings layout whose root LinearLayout holds a RelativeLayout that
 * includes hour_day_weather_app_widget. The static tables let mapBindings fill a 22-slot array:
 * tagged roots at 0 and 1, the included binding at 2, and views found by id at 3 to 21. The
 * constructor hands those slots to the base class in its parameter order, then links the included
 * binding as a child. After that, invalidation, execution and pending checks all forward to that
 * child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;

public class HourDayWidgetSettingsBinding extends HourDayWidgetSettingsBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  // runtime properties
  public long mDirtyFlags = -1L;

  static {
    // The slot count 22 must match the count passed to mapBindings below and cover the highest
    // index used, 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The include is declared inside the view at index 1, the RelativeLayout, and its binding is
    // stored at index 2.
    sIncludes.setIncludes(1, new String[]{"hour_day_weather_app_widget"}, new int[]{2}, new int[]{R.layout.hour_day_weather_app_widget});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot; for example, add_widget_btn goes to 21, which the
    // constructor passes as the first base argument, addWidgetButton.
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.region_layout, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.region_grp, 7);
    sViewsWithIds.put(R.id.cur_region_btn, 8);
    sViewsWithIds.put(R.id.choose_region_btn, 9);
    sViewsWithIds.put(R.id.location_permission_layout, 10);
    sViewsWithIds.put(R.id.location_permission_title, 11);
    sViewsWithIds.put(R.id.location_permission_summary, 12);
    sViewsWithIds.put(R.id.location_next_img, 13);
    sViewsWithIds.put(R.id.background_grp, 14);
    sViewsWithIds.put(R.id.white_bg_btn, 15);
    sViewsWithIds.put(R.id.black_bg_btn, 16);
    sViewsWithIds.put(R.id.font_grp, 17);
    sViewsWithIds.put(R.id.white_font_btn, 18);
    sViewsWithIds.put(R.id.black_font_btn, 19);
    sViewsWithIds.put(R.id.transparent_slider, 20);
    sViewsWithIds.put(R.id.add_widget_btn, 21);
  }

  public HourDayWidgetSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public HourDayWidgetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count handed to ViewDataBinding; each cast must agree with the view
    // type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[21]
        , (AppBarLayout) bindings[3]
        , (RadioGroup) bindings[14]
        , (RadioButton) bindings[16]
        , (RadioButton) bindings[19]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[8]
        , (RadioGroup) bindings[17]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (RadioGroup) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (Slider) bindings[20]
        , (RadioButton) bindings[15]
        , (RadioButton) bindings[18]
        , (ForecastWidgetBaseBinding) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root; the RelativeLayout below gets the same
    // treatment.
    this.rootLayout.setTag(null);
    this.rootRelativeLayout = (RelativeLayout) bindings[1];
    this.rootRelativeLayout.setTag(null);
    setContainedBinding(hourDayWidget);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(hourDayWidget);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (hourDayWidget.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Setting 0x2 replaces the initial -1, so hasPendingBindings reports true until executeBindings
   * zeroes it; the child is invalidated too, and then a rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    hourDayWidget.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
