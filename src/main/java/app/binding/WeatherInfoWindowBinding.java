/*
 * Abstract binding for the view_weather_info_window layout, holding a city text, an icon and a
 * weather text, with static helpers that inflate the layout into a new binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public abstract class WeatherInfoWindowBinding extends ViewDataBinding {

  @NonNull
  public final TextView cityTxt;
  @NonNull
  public final ImageView wIcon;
  @NonNull
  public final TextView weatherTxt;

  public WeatherInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cityTxt, ImageView iconImage, TextView weatherTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTxt = cityTxt;
    this.wIcon = iconImage;
    this.weatherTxt = weatherTxt;
  }

  @NonNull
  public static WeatherInfoWindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Passes DataBindingUtil's default component, which stays null unless the app sets one.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherInfoWindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent and attach false, so the caller must add the returned root to a view itself.
    return ViewDataBinding.<WeatherInfoWindowBinding>inflateInternal(inflater, R.layout.view_weather_info_window, null, false, component);
  }
}
