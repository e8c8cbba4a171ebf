/*
 * Declares the typed view references of the weather map screen, covering ad banners, the toolbar,
 * the map cards, an air quality toggle group and an included progress binding. The constructor
 * only stores what it is given, so a subclass must pass each argument in exactly this order;
 * WeatherMapBinding below maps its bindings array into these slots by position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.kakao.adfit.ads.ba.BannerAdView;

public abstract class AbstractWeatherMapBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final BannerAdView adfitView;
    @NonNull
    public final MaterialCardView airMapLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButtonToggleGroup airGroup;
    @NonNull
    public final MaterialButton pm10Button;
    @NonNull
    public final MaterialButton pm25Button;
    /**
     * progressLottie is a nested binding rather than a view, so its work is driven by the
     * subclass, which registers it with setContainedBinding and then invalidates, executes and
     * checks it alongside its own flags.
     */
    @NonNull
    public final LottieBaseBinding progressLottie;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialCardView weatherMapLayout;
    @NonNull
    public final TextView wfMsg;
    /**
     * The wfMessage argument is stored in wfMsg. Slots of the same type, such as the two
     * MaterialButton or two MaterialCardView parameters, can be swapped without a compile error,
     * which would attach fields to the wrong views.
     */
    public AbstractWeatherMapBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , BannerAdView adfitView
            , MaterialCardView airMapLayout
            , AppBarLayout appBar
            , MaterialButtonToggleGroup airGroup
            , MaterialButton pm10Button
            , MaterialButton pm25Button
            , LottieBaseBinding progressLottie
            , LinearLayout regionLayout
            , TextView titleText
            , Toolbar toolbar
            , MaterialCardView weatherMapLayout
            , TextView wfMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adfitView = adfitView;
        this.airMapLayout = airMapLayout;
        this.appBar = appBar;
        this.airGroup = airGroup;
        this.pm10Button = pm10Button;
        this.pm25Button = pm25Button;
        this.progressLottie = progressLottie;
        this.regionLayout = regionLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.weatherMapLayout = weatherMapLayout;
        this.wfMsg = wfMessage;
    }
}
