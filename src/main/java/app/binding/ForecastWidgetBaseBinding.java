/*
 * Holds every view of the forecast widget as a public final field, so callers can set text and
 * images directly. Subclasses supply the views once through the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding before assigning the fields.
 * The views form a header with address, location label, update and setting buttons; the current
 * conditions with pm10 and pm25 summaries; six hourly columns; and three day rows with AM and PM
 * forecasts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForecastWidgetBaseBinding extends ViewDataBinding {

    /**
     * addressText and currentLocationLabel are separate views, filled from the address_txt and
     * cur_loc_label slots by the forecast subclass.
     */
    public final TextView addressText;
    public final ImageView aftertomorrowAmIcon;
    public final TextView aftertomorrowAmTemp;
    public final TextView aftertomorrowDate;
    public final TextView aftertomorrowLabel;
    public final ImageView aftertomorrowPmIcon;
    public final TextView aftertomorrowPmTemp;
    public final TextView currentLocationLabel;
    public final ImageView currentWeatherImage;
    /**
     * The numbered hour fields form six parallel columns. One column is the four fields sharing a
     * number, for example hour2Layout, hour2Text, hour2TempText and weatherIcon2.
     */
    public final LinearLayout hour1Layout;
    public final LinearLayout hour2Layout;
    public final LinearLayout hour3Layout;
    public final LinearLayout hour4Layout;
    public final LinearLayout hour5Layout;
    public final LinearLayout hour6Layout;
    public final TextView hour1Text;
    public final TextView hour2Text;
    public final TextView hour3Text;
    public final TextView hour4Text;
    public final TextView hour5Text;
    public final TextView hour6Text;
    public final TextView pm10Summary;
    public final TextView pm25Summary;
    public final ImageView settingButton;
    /**
     * These are assigned from the temp1Text to temp6Text parameters, so callers pass them under
     * the shorter names.
     */
    public final TextView hour1TempText;
    public final TextView hour2TempText;
    public final TextView hour3TempText;
    public final TextView hour4TempText;
    public final TextView hour5TempText;
    public final TextView hour6TempText;
    /**
     * Each day row has six fields: label, date, and an icon and temperature for both AM and PM.
     * today, tomorrow and aftertomorrow all use this same set.
     */
    public final ImageView todayAmIcon;
    public final TextView todayAmTemp;
    public final TextView todayDate;
    public final TextView todayLabel;
    public final ImageView todayPmIcon;
    public final TextView todayPmTemp;
    public final ImageView tomorrowAmIcon;
    public final TextView tomorrowAmTemp;
    public final TextView tomorrowDate;
    public final TextView tomorrowLabel;
    public final ImageView tomorrowPmIcon;
    public final TextView tomorrowPmTemp;
    /**
     * updateButton and settingButton are ImageViews, not Buttons, so any click handling is
     * attached to them as ordinary views.
     */
    public final ImageView updateButton;
    public final ImageView weatherIcon1;
    public final ImageView weatherIcon2;
    public final ImageView weatherIcon3;
    public final ImageView weatherIcon4;
    public final ImageView weatherIcon5;
    public final ImageView weatherIcon6;
    /**
     * curDescText and curTempText receive the weatherSummary and weatherTemp parameters, and
     * widgetBgImg receives widgetBackground.
     */
    public final TextView curDescText;
    public final TextView curTempText;
    public final ImageView widgetBgImg;
    public final LinearLayout widgetContentLayout;

    /**
     * Takes 53 views positionally, in alphabetical parameter order. Many neighbouring parameters
     * share a type, such as the six hour TextViews, so a misordered argument compiles and assigns
     * the view to the wrong field without any error.
     */
    public ForecastWidgetBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView addressText
        , ImageView aftertomorrowAmIcon
        , TextView aftertomorrowAmTemp
        , TextView aftertomorrowDate
        , TextView aftertomorrowLabel
        , ImageView aftertomorrowPmIcon
        , TextView aftertomorrowPmTemp
        , TextView currentLocationLabel
        , ImageView currentWeatherImage
        , LinearLayout hour1Layout
        , LinearLayout hour2Layout
        , LinearLayout hour3Layout
        , LinearLayout hour4Layout
        , LinearLayout hour5Layout
        , LinearLayout hour6Layout
        , TextView hour1Text
        , TextView hour2Text
        , TextView hour3Text
        , TextView hour4Text
        , TextView hour5Text
        , TextView hour6Text
        , TextView pm10Summary
        , TextView pm25Summary
        , ImageView settingButton
        , TextView temp1Text
        , TextView temp2Text
        , TextView temp3Text
        , TextView temp4Text
        , TextView temp5Text
        , TextView temp6Text
        , ImageView todayAmIcon
        , TextView todayAmTemp
        , TextView todayDate
        , TextView todayLabel
        , ImageView todayPmIcon
        , TextView todayPmTemp
        , ImageView tomorrowAmIcon
        , TextView tomorrowAmTemp
        , TextView tomorrowDate
        , TextView tomorrowLabel
        , ImageView tomorrowPmIcon
        , TextView tomorrowPmTemp
        , ImageView updateButton
        , ImageView weatherIcon1
        , ImageView weatherIcon2
        , ImageView weatherIcon3
        , ImageView weatherIcon4
        , ImageView weatherIcon5
        , ImageView weatherIcon6
        , TextView weatherSummary
        , TextView weatherTemp
        , ImageView widgetBackground
        , LinearLayout widgetContentLayout
        ) {
        // ViewDataBinding uses localFieldCount to size its storage for observed-field listeners;
        // the forecast subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.aftertomorrowAmIcon = aftertomorrowAmIcon;
        this.aftertomorrowAmTemp = aftertomorrowAmTemp;
        this.aftertomorrowDate = aftertomorrowDate;
        this.aftertomorrowLabel = aftertomorrowLabel;
        this.aftertomorrowPmIcon = aftertomorrowPmIcon;
        this.aftertomorrowPmTemp = aftertomorrowPmTemp;
        this.currentLocationLabel = currentLocationLabel;
        this.currentWeatherImage = currentWeatherImage;
        this.hour1Layout = hour1Layout;
        this.hour2Layout = hour2Layout;
        this.hour3Layout = hour3Layout;
        this.hour4Layout = hour4Layout;
        this.hour5Layout = hour5Layout;
        this.hour6Layout = hour6Layout;
        this.hour1Text = hour1Text;
        this.hour2Text = hour2Text;
        this.hour3Text = hour3Text;
        this.hour4Text = hour4Text;
        this.hour5Text = hour5Text;
        this.hour6Text = hour6Text;
        this.pm10Summary = pm10Summary;
        this.pm25Summary = pm25Summary;
        this.settingButton = settingButton;
        this.hour1TempText = temp1Text;
        this.hour2TempText = temp2Text;
        this.hour3TempText = temp3Text;
        this.hour4TempText = temp4Text;
        this.hour5TempText = temp5Text;
        this.hour6TempText = temp6Text;
        this.todayAmIcon = todayAmIcon;
        this.todayAmTemp = todayAmTemp;
        this.todayDate = todayDate;
        this.todayLabel = todayLabel;
        this.todayPmIcon = todayPmIcon;
        this.todayPmTemp = todayPmTemp;
        this.tomorrowAmIcon = tomorrowAmIcon;
        this.tomorrowAmTemp = tomorrowAmTemp;
        this.tomorrowDate = tomorrowDate;
        this.tomorrowLabel = tomorrowLabel;
        this.tomorrowPmIcon = tomorrowPmIcon;
        this.tomorrowPmTemp = tomorrowPmTemp;
        this.updateButton = updateButton;
        this.weatherIcon1 = weatherIcon1;
        this.weatherIcon2 = weatherIcon2;
        this.weatherIcon3 = weatherIcon3;
        this.weatherIcon4 = weatherIcon4;
        this.weatherIcon5 = weatherIcon5;
        this.weatherIcon6 = weatherIcon6;
        this.curDescText = weatherSummary;
        this.curTempText = weatherTemp;
        this.widgetBgImg = widgetBackground;
        this.widgetContentLayout = widgetContentLayout;
    }

}
