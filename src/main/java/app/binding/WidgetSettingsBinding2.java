/*
 * Concrete binding for a settings layout whose root LinearLayout holds a RelativeLayout that
 * includes current_weather_app_widget. mapBindings fills a 25-slot array: tagged roots at 0 and 1,
 * the included binding at 2, and views located by id at 3 to 24. The constructor passes those
 * slots to the base class in its parameter order and links the included preview binding as a
 * child. After that, invalidation, execution and pending checks are forwarded to it.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;

public class WidgetSettingsBinding2 extends WidgetSettingsBaseBinding {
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
    // 25 has to match the size passed to mapBindings and exceed the top index, 24.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The include lives inside the RelativeLayout at index 1, and its binding is placed at index
    // 2.
    sIncludes.setIncludes(1, new String[]{"current_weather_app_widget"}, new int[]{2}, new int[]{R.layout.current_weather_app_widget});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.region_layout, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.region_grp, 7);
    sViewsWithIds.put(R.id.cur_region_btn, 8);
    sViewsWithIds.put(R.id.location_permission_layout, 9);
    sViewsWithIds.put(R.id.location_permission_title, 10);
    sViewsWithIds.put(R.id.location_permission_summary, 11);
    sViewsWithIds.put(R.id.location_next_img, 12);
    sViewsWithIds.put(R.id.background_grp, 13);
    sViewsWithIds.put(R.id.white_bg_btn, 14);
    sViewsWithIds.put(R.id.black_bg_btn, 15);
    sViewsWithIds.put(R.id.font_grp, 16);
    sViewsWithIds.put(R.id.white_font_btn, 17);
    sViewsWithIds.put(R.id.black_font_btn, 18);
    // The four checkbox ids take slots 19 to 22; min_max_cb at 19, for example, becomes the
    // thirteenth base argument, minMaxCheck.
    sViewsWithIds.put(R.id.min_max_cb, 19);
    sViewsWithIds.put(R.id.body_temp_cb, 20);
    sViewsWithIds.put(R.id.rain_cb, 21);
    sViewsWithIds.put(R.id.wind_cb, 22);
    sViewsWithIds.put(R.id.transparent_slider, 23);
    sViewsWithIds.put(R.id.add_widget_btn, 24);
  }

  public WidgetSettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public WidgetSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes are not in argument order, so each cast must be checked against the id table; a
    // wrong type throws ClassCastException when the binding is built.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[24]
        , (AppBarLayout) bindings[3]
        , (RadioGroup) bindings[13]
        , (RadioButton) bindings[15]
        , (RadioButton) bindings[18]
        , (MaterialCheckBox) bindings[20]
        , (RadioButton) bindings[8]
        , (RadioGroup) bindings[16]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (MaterialCheckBox) bindings[19]
        , (MaterialCheckBox) bindings[21]
        , (RadioGroup) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (Slider) bindings[23]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[17]
        , (CompactWidgetBaseBinding) bindings[2]
        , (MaterialCheckBox) bindings[22]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootRelativeLayout = (RelativeLayout) bindings[1];
    this.rootRelativeLayout.setTag(null);
    // Registers the preview as contained, so its rebind requests go through this binding.
    setContainedBinding(preview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared under the lock before the child runs, so an invalidateAll arriving
    // meanwhile leaves a fresh flag for the next pass.
    ViewDataBinding.executeBindingsOn(preview);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock; a pending change in the preview alone is enough to report true.
    if (preview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    preview.invalidateAll();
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
