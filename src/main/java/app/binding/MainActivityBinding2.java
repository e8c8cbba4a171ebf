/*
 * Binds the main screen: a ConstraintLayout root with a header LinearLayout holding the
 * progress_horizontal include and a footer LinearLayout holding four more includes. mapBindings
 * fills 25 slots, and the constructor passes them to the superclass and links all five included
 * bindings as children. invalidateAll, hasPendingBindings and executeBindings walk the same five
 * children in the same order, progressBar first and weekWeatherLayout last, after handling this
 * binding's own flags; no expressions are bound at this level.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.dormeno.weather.R;

public class MainActivityBinding2 extends MainBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Every bit is set until the first executeBindings, so the screen is pending from construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The header at slot 1 holds one include, whose binding goes to slot 3.
    sIncludes.setIncludes(1, new String[] {"progress_horizontal"}, new int[] {3}, new int[] {R.layout.progress_horizontal});
    // The footer at slot 2 holds four includes stored at slots 4 to 7 in array order; the three
    // arrays must stay aligned index by index, so layout_week_weather is slot 7.
    sIncludes.setIncludes(2, 
            new String[] {"layout_current_weather", "layout_current_air", "layout_3_day_weather", "layout_week_weather"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_current_weather, R.layout.layout_current_air, R.layout.layout_3_day_weather, R.layout.layout_week_weather});
    
    // Plain view IDs take slots 8 to 24, which makes 25 the count for IncludedLayouts and
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 8);
    sViewsWithIds.put(R.id.toolbar_layout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.choose_region_layout, 11);
    sViewsWithIds.put(R.id.cur_loc_label, 12);
    sViewsWithIds.put(R.id.address_label, 13);
    sViewsWithIds.put(R.id.scroll_layout, 14);
    sViewsWithIds.put(R.id.permission_guide_layout, 15);
    sViewsWithIds.put(R.id.permission_guide_close_btn, 16);
    sViewsWithIds.put(R.id.permission_guide, 17);
    sViewsWithIds.put(R.id.status_layout, 18);
    sViewsWithIds.put(R.id.status_txt, 19);
    sViewsWithIds.put(R.id.wf_msg_layout, 20);
    sViewsWithIds.put(R.id.wf_msg, 21);
    sViewsWithIds.put(R.id.native_ad_frame, 22);
    sViewsWithIds.put(R.id.adView, 23);
    sViewsWithIds.put(R.id.adfitView, 24);
  }

  public MainActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
    // 5 is the local field count; casts follow the superclass parameter order, so adView from slot
    // 23 comes first and the footer include from slot 7 is passed as weekWeatherLayout.
    super(bindingComponent, root, 5,
            (com.google.android.gms.ads.AdView) bindings[23]
        , (android.widget.TextView) bindings[13], (BannerAdView) bindings[24]
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[12]
        , (app.binding.AirDetailBaseBinding) bindings[5]
        , (app.binding.WeatherDetailBinding2) bindings[4], (android.widget.FrameLayout) bindings[22], (MaterialTextView) bindings[17], (ShapeableImageView) bindings[16], (LinearLayout) bindings[15]
        , (app.binding.PlainBaseBinding) bindings[3], (androidx.core.widget.NestedScrollView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[18], (android.widget.TextView) bindings[19]
        , (app.binding.RegionLayoutBinding) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
        , (DayBaseBinding) bindings[7]
        , (android.widget.TextView) bindings[21], (android.widget.LinearLayout) bindings[20]
        );
    // These two children are set by super, so they can be linked here, before the container fields
    // below are assigned.
    setContainedBinding(this.currentAirLayout);
    setContainedBinding(this.currentWeatherLayout);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each of the three containers has its mapping tag cleared once it is stored.
    this.rootLayout.setTag(null);
    this.headerLayout = (LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[2];
    this.footerLayout.setTag(null);
    setContainedBinding(this.progressBar);
    setContainedBinding(this.threeDayWeatherLayout);
    setContainedBinding(this.weekWeatherLayout);
    // Tags the root with this binding before invalidateAll schedules the first pass over all five
    // children.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is 1 << 5, one bit past the five local fields.
        mDirtyFlags = 0x20L;
    }
    progressBar.invalidateAll();
    currentWeatherLayout.invalidateAll();
    currentAirLayout.invalidateAll();
    threeDayWeatherLayout.invalidateAll();
    weekWeatherLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns at the first source of pending work, checking this binding under the lock and the
    // children outside it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    if (currentWeatherLayout.hasPendingBindings()) {
        return true;
    }
    if (currentAirLayout.hasPendingBindings()) {
        return true;
    }
    if (threeDayWeatherLayout.hasPendingBindings()) {
        return true;
    }
    if (weekWeatherLayout.hasPendingBindings()) {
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
      // Cleared before the children run, so a fresh invalidation during their pass is not lost.
      mDirtyFlags = 0;
    }
    // Each call runs only that child's pending bindings; the order matches invalidateAll.
    executeBindingsOn(progressBar);
    executeBindingsOn(currentWeatherLayout);
    executeBindingsOn(currentAirLayout);
    executeBindingsOn(threeDayWeatherLayout);
    executeBindingsOn(weekWeatherLayout);
  }
}
