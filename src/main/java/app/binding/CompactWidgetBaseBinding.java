/*
 * Holds the thirteen views of a compact weather widget as public final fields. A subclass fills
 * them once through the constructor, which first passes the binding component, root and local
 * field count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CompactWidgetBaseBinding extends ViewDataBinding {

    public final TextView bodyTempTxt;
    public final ImageView icon;
    public final ImageView maxTempIcon;
    public final TextView maxTemp;
    public final LinearLayout minMaxTempLayout;
    public final ImageView minTempIcon;
    public final TextView minTemp;
    public final LinearLayout otherWeatherLayout;
    public final TextView rainSummary;
    public final TextView temp;
    public final ImageView background;
    public final LinearLayout widgetContentLayout;
    public final TextView windSummary;

    /**
     * Several fields take different names from their parameters: currentWeatherImage is stored as
     * icon, maxTempText as maxTemp, minTempText as minTemp, weatherTemp as temp, widgetBackground
     * as background, and bodyTempText as bodyTempTxt. Callers must pass views in this exact
     * parameter order, because neighbouring parameters of the same type would be accepted in
     * swapped positions.
     */
    public CompactWidgetBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView bodyTempText
        , ImageView currentWeatherImage
        , ImageView maxTempIcon
        , TextView maxTempText
        , LinearLayout minMaxTempLayout
        , ImageView minTempIcon
        , TextView minTempText
        , LinearLayout otherWeatherLayout
        , TextView rainSummary
        , TextView weatherTemp
        , ImageView widgetBackground
        , LinearLayout widgetContentLayout
        , TextView windSummary
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bodyTempTxt = bodyTempText;
        this.icon = currentWeatherImage;
        this.maxTempIcon = maxTempIcon;
        this.maxTemp = maxTempText;
        this.minMaxTempLayout = minMaxTempLayout;
        this.minTempIcon = minTempIcon;
        this.minTemp = minTempText;
        this.otherWeatherLayout = otherWeatherLayout;
        this.rainSummary = rainSummary;
        this.temp = weatherTemp;
        this.background = widgetBackground;
        this.widgetContentLayout = widgetContentLayout;
        this.windSummary = windSummary;
    }

}
