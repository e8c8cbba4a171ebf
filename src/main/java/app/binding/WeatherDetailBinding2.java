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

/**
 * Holds 32 views of the weather detail layout, fixed once at construction.
 */
public abstract class WeatherDetailBinding2 extends ViewDataBinding {

    public final TextView humidityText;
    public final MaterialButton backButton;
    public final LottieAnimationView lottieView;
    public final ImageView uvIcon;
    public final TextView uvText;
    public final TextView windText;
    public final MaterialButton detailButton;
    public final TextView pressureText;
    public final TextView titleView;
    public final TextView aqiText;
    public final TextView dateText;
    public final MaterialButton shareButton;
    public final ImageView weatherIcon;
    public final MaterialButton refreshButton;
    public final MaterialCardView summaryCard;
    public final MaterialButtonToggleGroup unitToggleGroup;
    public final ImageView alertIcon;
    public final LinearLayout contentLayout;
    public final CircularProgressIndicator loadingIndicator;
    public final Slider sunSlider;
    public final TextView snowText;
    public final TextView feelsLikeText;
    public final MaterialButton pinButton;
    public final TextView rainText;
    public final TextView timeText;
    public final TextView minTempText;
    public final TextView maxTempText;
    public final TextView moonText;
    public final TextView sunsetText;
    public final TextView cloudText;
    public final TextView sunriseText;
    public final TextView temperatureText;

    /**
     * Views are matched by position only. Many neighbours share a type (TextView, MaterialButton,
     * ImageView), so two swapped arguments would still compile and show data in the wrong view.
     * Any subclass must pass them exactly in this order.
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

        // The base class must be set up before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.humidityText = humidityText;
        this.backButton = backButton;
        this.lottieView = lottieView;
        this.uvIcon = uvIcon;
        this.uvText = uvText;
        this.windText = windText;
        this.detailButton = detailButton;
        this.pressureText = pressureText;
        this.titleView = titleView;
        this.aqiText = aqiText;
        this.dateText = dateText;
        this.shareButton = shareButton;
        this.weatherIcon = weatherIcon;
        this.refreshButton = refreshButton;
        this.summaryCard = summaryCard;
        this.unitToggleGroup = unitToggleGroup;
        this.alertIcon = alertIcon;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.sunSlider = sunSlider;
        this.snowText = snowText;
        this.feelsLikeText = feelsLikeText;
        this.pinButton = pinButton;
        this.rainText = rainText;
        this.timeText = timeText;
        this.minTempText = minTempText;
        this.maxTempText = maxTempText;
        this.moonText = moonText;
        this.sunsetText = sunsetText;
        this.cloudText = cloudText;
        this.sunriseText = sunriseText;
        this.temperatureText = temperatureText;
    }
}
