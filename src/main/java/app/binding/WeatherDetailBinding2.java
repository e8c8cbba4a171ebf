/*
 * Declares a binding type for a weather detail screen that exposes thirty-two views as final
 * fields. They include temperature, humidity, rain, UV and wind text, and buttons for back,
 * detail, share and radar. There is also a Lottie animation, a radar image with a slider and play
 * control, a loading indicator and a unit toggle group. The constructor is the only behavior: it
 * stores each argument in a field, so a subclass must pass the views in exactly the parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

public abstract class WeatherDetailBinding2 extends ViewDataBinding {

    public final TextView bodyTempTxt;
    public final MaterialButton backButton;
    public final LottieAnimationView currentWeatherAniImg;
    public final ImageView currentWeatherImg;
    public final TextView weatherDescTxt;
    public final TextView tempTxt;
    public final MaterialButton detailButton;
    public final TextView humiditySummaryTxt;
    public final TextView humidityTxt;
    public final TextView maxTempTxt;
    public final TextView minTempTxt;
    public final MaterialButton shareButton;
    public final ImageView radarPlayBtn;
    public final MaterialButton radarToggle;
    public final MaterialCardView radarContentLayout;
    public final MaterialButtonToggleGroup unitToggleGroup;
    public final ImageView radarImg;
    public final LinearLayout radarTransitionLayout;
    public final CircularProgressIndicator loadingIndicator;
    public final Slider radarSlider;
    public final TextView rainSummaryTxt;
    public final TextView rainAmountTxt;
    public final MaterialButton altRadarToggle;
    public final TextView rainText;
    public final TextView timeText;
    public final TextView minTempText;
    public final TextView uvGradeTxt;
    public final TextView uvTxt;
    public final TextView windDirSummaryTxt;
    public final TextView windDirTxt;
    public final TextView windSpeedSummaryTxt;
    public final TextView windSpeedTxt;

    /**
     * Parameters are matched to fields by position, not by name. For example, humidityText is
     * stored in bodyTempTxt, uvIcon in currentWeatherImg and windText in tempTxt. The field names
     * are what readers of this binding use.
     */
    public WeatherDetailBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView humidityText,
            MaterialButton backButton,
            LottieAnimationView lottieView,
            ImageView uvIcon,
            TextView uvText,
            TextView windText,
            MaterialButton detailButton,
            TextView pressureText,
            TextView titleView,
            TextView aqiText,
            TextView dateText,
            MaterialButton shareButton,
            ImageView weatherIcon,
            MaterialButton refreshButton,
            MaterialCardView summaryCard,
            MaterialButtonToggleGroup unitToggleGroup,
            ImageView alertIcon,
            LinearLayout contentLayout,
            CircularProgressIndicator loadingIndicator,
            Slider sunSlider,
            TextView snowText,
            TextView feelsLikeText,
            MaterialButton pinButton,
            TextView rainText,
            TextView timeText,
            TextView minTempText,
            TextView maxTempText,
            TextView moonText,
            TextView sunsetText,
            TextView cloudText,
            TextView sunriseText,
            TextView temperatureText) {

        // localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(bindingComponent, root, localFieldCount);
        this.bodyTempTxt = humidityText;
        this.backButton = backButton;
        this.currentWeatherAniImg = lottieView;
        this.currentWeatherImg = uvIcon;
        this.weatherDescTxt = uvText;
        this.tempTxt = windText;
        this.detailButton = detailButton;
        this.humiditySummaryTxt = pressureText;
        this.humidityTxt = titleView;
        // The arguments named aqiText and dateText land in maxTempTxt and minTempTxt, so whatever
        // views are passed at those positions are read back as the temperature extremes.
        this.maxTempTxt = aqiText;
        this.minTempTxt = dateText;
        this.shareButton = shareButton;
        this.radarPlayBtn = weatherIcon;
        this.radarToggle = refreshButton;
        this.radarContentLayout = summaryCard;
        this.unitToggleGroup = unitToggleGroup;
        this.radarImg = alertIcon;
        this.radarTransitionLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        // The Slider argument, named sunSlider, becomes radarSlider, so the slider supplied at
        // this position is the one callers reach as the radar control.
        this.radarSlider = sunSlider;
        this.rainSummaryTxt = snowText;
        this.rainAmountTxt = feelsLikeText;
        this.altRadarToggle = pinButton;
        // From rainText through minTempText, parameter and field names match. From maxTempText
        // onward they diverge again: maxTempText becomes uvGradeTxt and temperatureText becomes
        // windSpeedTxt.
        this.rainText = rainText;
        this.timeText = timeText;
        this.minTempText = minTempText;
        this.uvGradeTxt = maxTempText;
        this.uvTxt = moonText;
        this.windDirSummaryTxt = sunsetText;
        this.windDirTxt = cloudText;
        this.windSpeedSummaryTxt = sunriseText;
        this.windSpeedTxt = temperatureText;
    }
}
