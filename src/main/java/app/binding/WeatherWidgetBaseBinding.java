/*
 * Abstract binding that keeps final references to a weather widget's views: address and location
 * labels, update and setting buttons, the current image, temperature and summary, the pm10 and
 * pm25 summaries, and three day columns, today, tomorrow and aftertomorrow, each with a label, a
 * date and an image plus temperature for am and pm. It also keeps a background image and the
 * content layout. A subclass passes every view once through the constructor, and nothing here
 * touches them afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherWidgetBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView address;
  @NonNull
  public final ImageView aftertomorrowAmImg;
  @NonNull
  public final TextView aftertomorrowAmTemp;
  @NonNull
  public final TextView aftertomorrowDate;
  @NonNull
  public final TextView aftertomorrowLabel;
  @NonNull
  public final ImageView aftertomorrowPmImg;
  @NonNull
  public final TextView aftertomorrowPmTemp;
  @NonNull
  public final TextView curLocLabel;
  @NonNull
  public final ImageView currentWeatherImg;
  @NonNull
  public final TextView pm10Summary;
  @NonNull
  public final TextView pm25Summary;
  @NonNull
  public final ImageView settingBtn;
  @NonNull
  public final ImageView todayAmImg;
  @NonNull
  public final TextView todayAmTemp;
  @NonNull
  public final TextView todayDate;
  @NonNull
  public final TextView todayLabel;
  @NonNull
  public final ImageView todayPmImg;
  @NonNull
  public final TextView todayPmTemp;
  @NonNull
  public final ImageView tomorrowAmImg;
  @NonNull
  public final TextView tomorrowAmTemp;
  @NonNull
  public final TextView tomorrowDate;
  @NonNull
  public final TextView tomorrowLabel;
  @NonNull
  public final ImageView tomorrowPmImg;
  @NonNull
  public final TextView tomorrowPmTemp;
  @NonNull
  public final ImageView updateBtn;
  @NonNull
  public final TextView currentSummary;
  @NonNull
  public final TextView currentTemp;
  /**
   * Typed ImageView; WeatherWidgetBinding2 fills it from the view with the widget_bg_layout ID at
   * slot 1.
   */
  @NonNull
  public final ImageView backgroundImage;
  /**
   * The LinearLayout at slot 2 in WeatherWidgetBinding2, passed last.
   */
  @NonNull
  public final LinearLayout widgetContentLayout;

  /**
   * Twenty-nine views arrive in a fixed order that subclasses must follow by position; four are
   * renamed on storage: addressTxt to address, weatherSummary to currentSummary, weatherTemp to
   * currentTemp and widgetBgImg to backgroundImage.
   */
  public WeatherWidgetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTxt, ImageView aftertomorrowAmImg, TextView aftertomorrowAmTemp
        , TextView aftertomorrowDate, TextView aftertomorrowLabel, ImageView aftertomorrowPmImg
        , TextView aftertomorrowPmTemp, TextView curLocLabel, ImageView currentWeatherImg
        , TextView pm10Summary, TextView pm25Summary, ImageView settingBtn, ImageView todayAmImg
        , TextView todayAmTemp, TextView todayDate, TextView todayLabel, ImageView todayPmImg
        , TextView todayPmTemp, ImageView tomorrowAmImg, TextView tomorrowAmTemp
        , TextView tomorrowDate, TextView tomorrowLabel, ImageView tomorrowPmImg
        , TextView tomorrowPmTemp, ImageView updateBtn, TextView weatherSummary, TextView weatherTemp, ImageView widgetBgImg, LinearLayout widgetContentLayout
    ) {
    // Runs before any field is set, giving ViewDataBinding the root and the local field count,
    // which is 0 in WeatherWidgetBinding2.
    super(_bindingComponent, _root, _localFieldCount);
    // There is no null check despite @NonNull; each argument is stored as given.
    this.address = addressTxt;
    this.aftertomorrowAmImg = aftertomorrowAmImg;
    this.aftertomorrowAmTemp = aftertomorrowAmTemp;
    this.aftertomorrowDate = aftertomorrowDate;
    this.aftertomorrowLabel = aftertomorrowLabel;
    this.aftertomorrowPmImg = aftertomorrowPmImg;
    this.aftertomorrowPmTemp = aftertomorrowPmTemp;
    this.curLocLabel = curLocLabel;
    this.currentWeatherImg = currentWeatherImg;
    this.pm10Summary = pm10Summary;
    this.pm25Summary = pm25Summary;
    this.settingBtn = settingBtn;
    this.todayAmImg = todayAmImg;
    this.todayAmTemp = todayAmTemp;
    this.todayDate = todayDate;
    this.todayLabel = todayLabel;
    this.todayPmImg = todayPmImg;
    this.todayPmTemp = todayPmTemp;
    this.tomorrowAmImg = tomorrowAmImg;
    this.tomorrowAmTemp = tomorrowAmTemp;
    this.tomorrowDate = tomorrowDate;
    this.tomorrowLabel = tomorrowLabel;
    this.tomorrowPmImg = tomorrowPmImg;
    this.tomorrowPmTemp = tomorrowPmTemp;
    this.updateBtn = updateBtn;
    this.currentSummary = weatherSummary;
    this.currentTemp = weatherTemp;
    this.backgroundImage = widgetBgImg;
    this.widgetContentLayout = widgetContentLayout;
  }
}
