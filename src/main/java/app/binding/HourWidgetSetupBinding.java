/*
 * Binds the views of a widget setup screen whose RelativeLayout at slot 1 includes the
 * hour_weather_app_widget layout, stored as includedBinding. mapBindings fills a 22-slot array
 * from the include table and the ID table, and the second constructor casts each slot and passes
 * it to the superclass. Each dirty-state method handles this binding's flags first and then the
 * included binding, since this level binds no expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class HourWidgetSetupBinding extends SettingsContentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView1;

  /**
   * All bits are set at construction, so hasPendingBindings is true before the first pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // One include lives in the view at slot 1; its binding takes slot 2, before the plain views at
    // 3 to 21.
    sIncludes.setIncludes(1, new String[] {"hour_weather_app_widget"}, new int[] {2}, new int[] {R.layout.hour_weather_app_widget});
    sViewsWithIds = new SparseIntArray();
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

  public HourWidgetSetupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 and 1 hold the root LinearLayout and the RelativeLayout, kept below as mboundView0
    // and mboundView1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public HourWidgetSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the superclass parameters in order: toolbar is slot 4 yet goes sixteenth,
    // and the included binding from slot 2 goes last.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (com.google.android.material.slider.Slider) bindings[20]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[18]
        , (app.binding.DetailBaseBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag used while mapping so it does not stay on the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // includedBinding is assigned by super, so this link has to follow the super call.
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 equals 1 << 1, one past the single local field passed to super.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only once this binding's own flags are zero.
    if (includedBinding.hasPendingBindings()) {
        return true;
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
      // Cleared first so an invalidation raised while the included binding runs is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }
}
