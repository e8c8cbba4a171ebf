/*
 * Declares typed references for the widget configuration screen: radio groups with their buttons,
 * a transparency slider, a location permission row, an add button and an included widget preview
 * binding. Only the constructor has logic, and it just stores each argument in its matching field,
 * so subclasses such as WidgetConfigBinding below must supply views in the declared order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public abstract class AbstractWidgetConfigBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addWidgetButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RadioGroup backgroundGroup;
    @NonNull
    public final RadioButton blackBackgroundButton;
    @NonNull
    public final RadioButton blackFontButton;
    @NonNull
    public final RadioButton chooseRegionButton;
    @NonNull
    public final RadioButton currentRegionButton;
    @NonNull
    public final RadioGroup fontGroup;
    @NonNull
    public final ImageView locationNextImg;
    @NonNull
    public final LinearLayout locationPermissionLayout;
    @NonNull
    public final TextView locationPermissionSummary;
    @NonNull
    public final TextView locationPermissionTitle;
    /**
     * WidgetConfigBinding fills this from bindings[7], the slot its static table assigns to the
     * region_grp id.
     */
    @NonNull
    public final RadioGroup regionGroup;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Slider transparentSlider;
    @NonNull
    public final RadioButton whiteBackgroundButton;
    @NonNull
    public final RadioButton whiteFontButton;
    /**
     * dayWeatherInclude is a child binding, not a view; the subclass below registers it with
     * setContainedBinding and invalidates, executes and checks it for pending work together with
     * its own flags.
     */
    @NonNull
    public final WeatherWidgetBaseBinding dayWeatherInclude;
    /**
     * Arguments are bound purely by position. Four RadioButton parameters sit side by side, and
     * WidgetConfigBinding passes bindings[16], [19], [9] and [8] into them, so a reordering here
     * must be mirrored there or buttons would land in the wrong fields with no compile error.
     */
    public AbstractWidgetConfigBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton addWidgetButton
            , AppBarLayout appBar
            , RadioGroup backgroundGroup
            , RadioButton blackBackgroundButton
            , RadioButton blackFontButton
            , RadioButton chooseRegionButton
            , RadioButton currentRegionButton
            , RadioGroup fontGroup
            , ImageView locationNextImage
            , LinearLayout locationPermissionLayout
            , TextView locationPermissionSummary
            , TextView locationPermissionTitle
            , RadioGroup regionGroup
            , LinearLayout regionLayout
            , TextView titleText
            , Toolbar toolbar
            , Slider transparentSlider
            , RadioButton whiteBackgroundButton
            , RadioButton whiteFontButton
            , WeatherWidgetBaseBinding dayWeatherInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addWidgetButton = addWidgetButton;
        this.appBar = appBar;
        this.backgroundGroup = backgroundGroup;
        this.blackBackgroundButton = blackBackgroundButton;
        this.blackFontButton = blackFontButton;
        this.chooseRegionButton = chooseRegionButton;
        this.currentRegionButton = currentRegionButton;
        this.fontGroup = fontGroup;
        // The parameter locationNextImage is stored under the field name locationNextImg.
        this.locationNextImg = locationNextImage;
        this.locationPermissionLayout = locationPermissionLayout;
        this.locationPermissionSummary = locationPermissionSummary;
        this.locationPermissionTitle = locationPermissionTitle;
        this.regionGroup = regionGroup;
        this.regionLayout = regionLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.transparentSlider = transparentSlider;
        this.whiteBackgroundButton = whiteBackgroundButton;
        this.whiteFontButton = whiteFontButton;
        this.dayWeatherInclude = dayWeatherInclude;
    }
}
