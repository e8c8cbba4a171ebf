/*
 * Abstract holder for a widget settings screen: an app bar with toolbar and title, a region
 * choice, a location permission row, background and font radio groups, a transparency slider, an
 * add button and an included ForecastWidgetBaseBinding. The constructor stores each argument in a
 * final public field in the order given, and the concrete subclass fetches them from its mapped
 * binding array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public abstract class HourDayWidgetSettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addWidgetButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioGroup backgroundGroup;

  @NonNull
  public final RadioButton blackBgButton;

  @NonNull
  public final RadioButton blackFontButton;

  /**
   * Present here but absent from WidgetSettingsBaseBinding, which otherwise offers a similar set
   * of controls plus checkboxes.
   */
  @NonNull
  public final RadioButton chooseRegionButton;

  @NonNull
  public final RadioButton currentRegionButton;

  @NonNull
  public final RadioGroup fontGroup;

  @NonNull
  public final ImageView locationNextImage;

  @NonNull
  public final LinearLayout locationPermissionLayout;

  @NonNull
  public final TextView locationPermissionSummary;

  @NonNull
  public final TextView locationPermissionTitle;

  @NonNull
  public final RadioGroup regionGroup;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final Slider transparencySlider;

  @NonNull
  public final RadioButton whiteBgButton;

  @NonNull
  public final RadioButton whiteFontButton;

  /**
   * A child binding, not a view; the subclass registers it with setContainedBinding and forwards
   * invalidation, execution and pending checks to it, so it must not be null.
   */
  @NonNull
  public final ForecastWidgetBaseBinding hourDayWidget;

  /**
   * Views are ordered alphabetically by parameter name, with the included binding last; any
   * subclass must follow the same order because matching is by position.
   */
  public HourDayWidgetSettingsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addWidgetButton, AppBarLayout appBar,
      RadioGroup backgroundGroup, RadioButton blackBgButton, RadioButton blackFontButton,
      RadioButton chooseRegionButton, RadioButton currentRegionButton, RadioGroup fontGroup,
      ImageView locationNextImage, LinearLayout locationPermissionLayout,
      TextView locationPermissionSummary, TextView locationPermissionTitle,
      RadioGroup regionGroup, LinearLayout regionLayout, TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar, Slider transparencySlider,
      RadioButton whiteBgButton, RadioButton whiteFontButton,
      ForecastWidgetBaseBinding hourDayWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWidgetButton = addWidgetButton;
    this.appBar = appBar;
    this.backgroundGroup = backgroundGroup;
    this.blackBgButton = blackBgButton;
    this.blackFontButton = blackFontButton;
    this.chooseRegionButton = chooseRegionButton;
    this.currentRegionButton = currentRegionButton;
    this.fontGroup = fontGroup;
    this.locationNextImage = locationNextImage;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationPermissionSummary = locationPermissionSummary;
    this.locationPermissionTitle = locationPermissionTitle;
    this.regionGroup = regionGroup;
    this.regionLayout = regionLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.transparencySlider = transparencySlider;
    this.whiteBgButton = whiteBgButton;
    this.whiteFontButton = whiteFontButton;
    this.hourDayWidget = hourDayWidget;
  }
}
