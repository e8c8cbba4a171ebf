/*
 * Keeps the configure screen's views, plus the child binding of its included preview, as public
 * final fields set once by a subclass constructor. It holds no binding expressions or variables of
 * its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * Base for the air widget's configure screen (current_air_app_widget_configure), with the names
 * its activity reads: modeGroup/kelvinRadio is the region choice, unitGroup/sliderRadioA/
 * celsiusRadio the white/black background, themeGroup/sliderRadioB/fahrenheitRadio the white/black
 * font, and airQualityLayout the included widget preview.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final AppBarLayout appBar;
    public final RadioGroup unitGroup;
    public final RadioButton celsiusRadio;
    public final RadioButton fahrenheitRadio;
    public final RadioButton kelvinRadio;
    public final RadioGroup themeGroup;
    public final ImageView locationNextImg;
    public final LinearLayout locationPermissionLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RadioGroup modeGroup;
    public final LinearLayout regionLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final Slider slider;
    public final RadioButton sliderRadioA;
    public final RadioButton sliderRadioB;
    /**
     * This field is the included preview's own binding, not a view, so the preview's views are
     * reached through its fields.
     */
    public final WeatherDetailBinding airQualityLayout;

    /**
     * There are nineteen positional view arguments with repeated types: five RadioButtons, three
     * RadioGroups and three TextViews. A subclass that swaps two of the same type still compiles
     * but wires the wrong control. The roles given in the class comment, not the names, say which
     * control is which.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton saveButton, AppBarLayout appBar, RadioGroup unitGroup, RadioButton celsiusRadio
            , RadioButton fahrenheitRadio, RadioButton kelvinRadio, RadioGroup themeGroup, ImageView locationNextImg
            , LinearLayout locationPermissionLayout, TextView titleText, TextView subtitleText, RadioGroup modeGroup
            , LinearLayout regionLayout, TextView title, Toolbar toolbar, Slider slider
            , RadioButton sliderRadioA, RadioButton sliderRadioB, WeatherDetailBinding airQualityLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.appBar = appBar;
        this.unitGroup = unitGroup;
        this.celsiusRadio = celsiusRadio;
        this.fahrenheitRadio = fahrenheitRadio;
        this.kelvinRadio = kelvinRadio;
        this.themeGroup = themeGroup;
        this.locationNextImg = locationNextImg;
        this.locationPermissionLayout = locationPermissionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.modeGroup = modeGroup;
        this.regionLayout = regionLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.slider = slider;
        this.sliderRadioA = sliderRadioA;
        this.sliderRadioB = sliderRadioB;
        this.airQualityLayout = airQualityLayout;
    }
}
