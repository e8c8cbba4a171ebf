/*
 * Holds the eleven views of one hourly forecast column as public final fields, set once by a
 * subclass constructor, and offers inflate to build a fresh, unattached column. No binding
 * expressions live here, so the views change only when code holding this binding writes to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

/**
 * Base for one column of the hourly forecast (layout_hour_item). tempProgress is the temperature
 * bar whose height the main screen sets.
 */
public abstract class HourItemBinding extends ViewDataBinding {

    public final TextView hourText;
    public final TextView humidityText;
    public final TextView rainAmountSummaryText;
    public final TextView rainAmountText;
    public final TextView rainRateText;
    public final View tempProgress;
    public final TextView tempText;
    public final ImageView weatherIcon;
    public final TextView windDirText;
    public final TextView windSpeedSummaryText;
    public final TextView windSpeedText;

    /**
     * Every argument is positional and nine of them are TextViews, so a subclass that swaps two
     * still compiles but writes to the wrong view. No argument is checked for null.
     */
    public HourItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView hourText, TextView humidityText, TextView rainAmountSummaryText, TextView rainAmountText
            , TextView rainRateText, View tempProgress, TextView tempText, ImageView weatherIcon
            , TextView windDirText, TextView windSpeedSummaryText, TextView windSpeedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourText = hourText;
        this.humidityText = humidityText;
        this.rainAmountSummaryText = rainAmountSummaryText;
        this.rainAmountText = rainAmountText;
        this.rainRateText = rainRateText;
        this.tempProgress = tempProgress;
        this.tempText = tempText;
        this.weatherIcon = weatherIcon;
        this.windDirText = windDirText;
        this.windSpeedSummaryText = windSpeedSummaryText;
        this.windSpeedText = windSpeedText;
    }

    public static HourItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root's XML layout_ attributes are
        // not turned into LayoutParams. The caller that adds the column to a container must supply
        // them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hour_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
