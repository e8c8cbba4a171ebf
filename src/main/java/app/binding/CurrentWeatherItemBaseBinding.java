/*
 * Holds one bookmark row's views as final fields, set once by a subclass's constructor. inflate
 * builds such a binding from the row layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

/**
 * Base for one bookmark row of the chooser dialog (layout_city_weather_item): the region with its
 * current weather. itemLayout is the row itself, the click target.
 */
public abstract class CurrentWeatherItemBaseBinding extends ViewDataBinding {

    public final TextView address;
    public final TextView curLocLabel;
    public final ImageView currentWeatherImg;
    public final LinearLayout itemLayout;
    public final TextView weatherTemp;

    public CurrentWeatherItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address, TextView curLocLabel, ImageView currentWeatherImg, LinearLayout itemLayout, TextView weatherTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.curLocLabel = curLocLabel;
        this.currentWeatherImg = currentWeatherImg;
        this.itemLayout = itemLayout;
        this.weatherTemp = weatherTemp;
    }

    /**
     * The parent and attach flag come from the caller: passing a parent with false sizes the row
     * for that parent without adding it. The default binding component is used.
     */
    public static CurrentWeatherItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_city_weather_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
