/*
 * Binds the views of a widget setup screen whose RelativeLayout at slot 1 embeds the
 * day_6_weather_app_widget layout as a preview. The static tables tell mapBindings which array
 * slot each view ID and the include take, and the second constructor passes those slots to the
 * superclass. The preview is linked as a child, so invalidation, pending checks and rebinds are
 * forwarded to it after this binding's own flags are handled.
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

public class Day6WidgetSetupBinding extends SettingsBaseBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView1;

  /**
   * Every bit is set, so the binding counts as pending until executeBindings first clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    // The include sits inside the view at slot 1 and its binding is stored at slot 2; the size 22
    // covers every slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, new String[] {"day_6_weather_app_widget"}, new int[] {2}, new int[] {R.layout.day_6_weather_app_widget});
    // Slots 3 to 21 follow the include, so a new view needs a new slot here and a larger count in
    // both IncludedLayouts and mapBindings.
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

  public Day6WidgetSetupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public Day6WidgetSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: add_widget_btn is slot 21
    // above yet is passed first, and 1 is the local field count.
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
        , (app.binding.ForecastBaseBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // widgetPreview is set by super, so it can only be linked as the contained binding after that
    // call.
    setContainedBinding(this.widgetPreview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is 1 << 1, the bit just above the single local field given to super.
        mDirtyFlags = 0x2L;
    }
    widgetPreview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (widgetPreview.hasPendingBindings()) {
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
      // Flags are cleared before the preview runs, so an invalidateAll made during that pass
      // leaves them set again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(widgetPreview);
  }
}
