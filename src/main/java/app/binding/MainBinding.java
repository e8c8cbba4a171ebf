/*
 * Abstract binding that holds final references to the main screen's views and included bindings:
 * two ad views, the app bar and toolbars, region and address labels, a permission guide, a status
 * card, a message area and five child bindings. Its one constructor stores each argument once, and
 * a concrete subclass fills them from the mapped slot array and then links the child bindings as
 * contained. Nothing here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.kakao.adfit.ads.ba.BannerAdView;

public abstract class MainBinding extends ViewDataBinding {

  @NonNull
  public final AdView adView;
  @NonNull
  public final TextView addressLabel;
  @NonNull
  public final BannerAdView adfitView;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final LinearLayout chooseRegionLayout;
  @NonNull
  public final TextView curLocLabel;
  /**
   * Child binding of an included layout; together with currentWeatherLayout, progressBar,
   * threeDayWeatherLayout and weekWeatherLayout, it is invalidated and rebound by the subclass
   * whenever this binding is.
   */
  @NonNull
  public final AirDetailBaseBinding currentAirLayout;
  @NonNull
  public final WeatherDetailBinding2 currentWeatherLayout;
  @NonNull
  public final FrameLayout nativeAdFrame;
  @NonNull
  public final MaterialTextView permissionGuide;
  @NonNull
  public final ShapeableImageView permissionGuideCloseBtn;
  @NonNull
  public final LinearLayout permissionGuideLayout;
  /**
   * Filled in MainActivityBinding2 from the progress_horizontal include at slot 3.
   */
  @NonNull
  public final PlainBaseBinding progressBar;
  @NonNull
  public final NestedScrollView scrollLayout;
  @NonNull
  public final com.google.android.material.card.MaterialCardView statusLayout;
  @NonNull
  public final TextView statusTxt;
  @NonNull
  public final RegionLayoutBinding threeDayWeatherLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  @NonNull
  public final DayBaseBinding weekWeatherLayout;
  @NonNull
  public final TextView wfMsg;
  @NonNull
  public final LinearLayout wfMsgLayout;

  /**
   * Parameter order is the contract with subclasses, which pass casts in exactly this sequence;
   * reordering a parameter means reordering every caller's casts.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView, TextView addressLabel
        , BannerAdView adfitView
        , AppBarLayout appBar
        , LinearLayout chooseRegionLayout, TextView curLocLabel
        , app.binding.AirDetailBaseBinding currentAirLayout
        , WeatherDetailBinding2 currentWeatherLayout
        , FrameLayout nativeAdFrame
        , MaterialTextView permissionGuide, ShapeableImageView permissionGuideCloseBtn, LinearLayout permissionGuideLayout, PlainBaseBinding progressBar, NestedScrollView scrollLayout
        , com.google.android.material.card.MaterialCardView statusLayout, TextView statusTxt, RegionLayoutBinding threeDayWeatherLayout, androidx.appcompat.widget.Toolbar toolbar, CollapsingToolbarLayout toolbarLayout
        , DayBaseBinding weekWeatherLayout
        , TextView wfMsg, LinearLayout wfMsgLayout) {
    // Runs before any field is stored, giving ViewDataBinding the root and the number of local
    // fields, which is 5 in MainActivityBinding2.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is only an annotation; values are stored as given with no null check.
    this.adView = adView;
    this.addressLabel = addressLabel;
    this.adfitView = adfitView;
    this.appBar = appBar;
    this.chooseRegionLayout = chooseRegionLayout;
    this.curLocLabel = curLocLabel;
    this.currentAirLayout = currentAirLayout;
    this.currentWeatherLayout = currentWeatherLayout;
    this.nativeAdFrame = nativeAdFrame;
    this.permissionGuide = permissionGuide;
    this.permissionGuideCloseBtn = permissionGuideCloseBtn;
    this.permissionGuideLayout = permissionGuideLayout;
    this.progressBar = progressBar;
    this.scrollLayout = scrollLayout;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
    this.threeDayWeatherLayout = threeDayWeatherLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.weekWeatherLayout = weekWeatherLayout;
    this.wfMsg = wfMsg;
    this.wfMsgLayout = wfMsgLayout;
  }
}
