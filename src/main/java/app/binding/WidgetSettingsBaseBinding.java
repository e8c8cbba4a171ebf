/*
 * Abstract holder for a widget settings screen like the one in HourDayWidgetSettingsBaseBinding,
 * but with four checkboxes, no choose-region button, and an included CompactWidgetBaseBinding
 * stored as preview. The constructor stores every argument in a final public field. Views follow
 * alphabetical parameter order, apart from the included binding, which comes second to last before
 * windCheck.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

public abstract class WidgetSettingsBaseBinding extends ViewDataBinding {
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
   * Placed alphabetically between the font button and currentRegionButton, not grouped with the
   * other checkboxes.
   */
  @NonNull
  public final MaterialCheckBox bodyTempCheck;

  @NonNull
  public final RadioButton currentRegionButton;

  @NonNull
  public final RadioGroup fontGroup;

  /**
   * Named locationNextImg while its parameter is locationNextImage, the name
   * HourDayWidgetSettingsBaseBinding uses for its own field.
   */
  @NonNull
  public final ImageView locationNextImg;

  @NonNull
  public final LinearLayout locationPermissionLayout;

  @NonNull
  public final TextView locationPermissionSummary;

  @NonNull
  public final TextView locationPermissionTitle;

  @NonNull
  public final MaterialCheckBox minMaxCheck;

  @NonNull
  public final MaterialCheckBox rainCheck;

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
   * Stores the parameter compactWidgetBinding; it is a child binding that the subclass registers
   * and forwards to, so it must not be null.
   */
  @NonNull
  public final CompactWidgetBaseBinding preview;

  /**
   * Last argument, placed after the included binding even though the other views are in
   * alphabetical order.
   */
  @NonNull
  public final MaterialCheckBox windCheck;

  /**
   * Matching is positional, and the four MaterialCheckBox parameters are spread across the list,
   * so swapping any two compiles and silently mixes up the checkboxes.
   */
  public WidgetSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addWidgetButton, AppBarLayout appBar, RadioGroup backgroundGroup,
      RadioButton blackBgButton, RadioButton blackFontButton, MaterialCheckBox bodyTempCheck,
      RadioButton currentRegionButton, RadioGroup fontGroup, ImageView locationNextImage,
      LinearLayout locationPermissionLayout, TextView locationPermissionSummary,
      TextView locationPermissionTitle, MaterialCheckBox minMaxCheck,
      MaterialCheckBox rainCheck, RadioGroup regionGroup, LinearLayout regionLayout,
      TextView titleText, androidx.appcompat.widget.Toolbar toolbar, Slider transparencySlider,
      RadioButton whiteBgButton, RadioButton whiteFontButton,
      CompactWidgetBaseBinding compactWidgetBinding, MaterialCheckBox windCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWidgetButton = addWidgetButton;
    this.appBar = appBar;
    this.backgroundGroup = backgroundGroup;
    this.blackBgButton = blackBgButton;
    this.blackFontButton = blackFontButton;
    this.bodyTempCheck = bodyTempCheck;
    this.currentRegionButton = currentRegionButton;
    this.fontGroup = fontGroup;
    this.locationNextImg = locationNextImage;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationPermissionSummary = locationPermissionSummary;
    this.locationPermissionTitle = locationPermissionTitle;
    this.minMaxCheck = minMaxCheck;
    this.rainCheck = rainCheck;
    this.regionGroup = regionGroup;
    this.regionLayout = regionLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.transparencySlider = transparencySlider;
    this.whiteBgButton = whiteBgButton;
    this.whiteFontButton = whiteFontButton;
    this.preview = compactWidgetBinding;
    this.windCheck = windCheck;
  }
}
