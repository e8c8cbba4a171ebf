/*
 * Lets the user set up a day-weather home-screen widget, with a live preview built from locally
 * stored weather data. The settings are current location or a chosen area, background and font
 * colour, and background transparency. onCreate reads the widget id, then loadSettings restores
 * the stored choices into the controls and wires the listeners. Most control changes lead to
 * refreshPreview, which resolves the area, loads current, hourly, air and three daily forecasts
 * from the DAOs, and binds them into the included preview layout. onSaveClick checks location
 * permission, writes the choices through the Companion's per-widget SharedPreferences helpers,
 * updates the widget, sets the activity result and broadcasts an update.
 */
package com.dormeno.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import app.binding.AbstractWidgetConfigBinding;

import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;
import com.dormeno.weather.ui.bookmark.RegionListActivity;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import preferences.AppPreferences;

import app.weather.util.DateFormatter;
import app.weather.util.LocationPermissions;
import app.weather.util.WeatherHelper;

/**
 * 오늘 날씨 위젯 설정
 */
public final class DayWeatherAppWidgetConfigureActivity extends BaseActivity implements AlertDialogListener {

    /**
     * Single shared holder of the per-widget preference helpers; both the activity and the static
     * prefKey reach storage only through it.
     */
    public static final Companion Companion = new Companion();

    /** The area code stored for the widget ("0" = current location), as the update work reads it. */
    public static String prefKey(Context context, int appWidgetId) {
        return Companion.getAreaCode(context, appWidgetId);
    }

    /**
     * The layout is inflated on the first getBinding call, which also makes it the content view.
     * onCreate makes that call right after super.onCreate, so every later access reuses that one
     * binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0<AbstractWidgetConfigBinding>() {
        @Override
        public final AbstractWidgetConfigBinding invoke() {
            return (AbstractWidgetConfigBinding) DataBindingUtil.setContentView(DayWeatherAppWidgetConfigureActivity.this, R.layout.day_weather_app_widget_configure);
        }
    });
    /**
     * Id of the widget being configured, read from the launch extras. It stays 0 when none was
     * supplied, and the activity then finishes. Every preference key is suffixed with it.
     */
    public int appWidgetId;
    /**
     * Radio button id to restore when the region picker returns without a usable result, so the
     * group goes back to the last confirmed choice.
     */
    public int checkedRegionBtnId;
    @Inject
    public AppPreferences prefs;
    /**
     * Launcher for the region list screen; its results go to onRegionPicked.
     */
    public final ActivityResultLauncher<Intent> regionLauncher;
    /**
     * Area returned by the region picker. When set, it overrides the stored area code in
     * refreshPreview, updateLocationLabel and onSaveClick. It stays null until a pick succeeds.
     */
    public AreaEnt selectedArea;
    /**
     * Taken from the update_set extra; when true, saving skips setting RESULT_OK.
     */
    public boolean updateSet;
    @Inject
    public WeatherDao weatherDao;
    @Inject
    public BookmarkRegionDao weatherUserDao;

    /**
     * The launcher is registered during construction because result launchers must be registered
     * before the activity reaches STARTED. Registering later, for example inside a click handler,
     * would throw.
     */
    public DayWeatherAppWidgetConfigureActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.
                StartActivityForResult(), result -> onRegionPicked(this, result));

        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.regionLauncher = registerForActivityResult;
    }

    /**
     * Returns the lazily created binding; the first call inflates the layout and sets it as
     * content.
     */
    public final AbstractWidgetConfigBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (AbstractWidgetConfigBinding) value;
    }

    /**
     * Preference
     */
    public final AppPreferences getPrefs() {
        // The field is filled by injection. Reading it before injection throws
        // UninitializedPropertyAccessException, so the null return below is never reached.
        AppPreferences appPreferences = this.prefs;

        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    /**
     * 날씨 DAO
     */
    public final WeatherDao getWeatherDao() {
        // Same pattern as getPrefs: it throws instead of returning null when injection has not
        // run.
        WeatherDao weatherDao = this.weatherDao;
        if (weatherDao != null) {
            return weatherDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weatherDao");
        return null;
    }

    /**
     * 사용자 날씨 DAO
     */
    public final BookmarkRegionDao getWeatherUserDao() {
        // Same pattern as getPrefs for the bookmark DAO.
        BookmarkRegionDao bookmarkRegionDao = this.weatherUserDao;
        if (bookmarkRegionDao != null) {
            return bookmarkRegionDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weatherUserDao");
        return null;
    }

    /**
     * 저장되어 있는 정보를 가져온다 저장되어 있는 데이터가 없을 경우 기본 정보 설정
     */
    public final void loadSettings() {
        int checkedId;
        Companion companion = Companion;
        // Each getter falls back to a default when nothing is stored: area "0", background
        // "white", font "black", transparency 0. A new widget therefore opens with current
        // location, a white background and black text.
        String areaCode = companion.getAreaCode(this, this.appWidgetId);
        String bgColor = Companion.getBgColor(this, this.appWidgetId);
        String fontColor = companion.getFontColor(this, this.appWidgetId);
        int transparent = companion.getTransparent(this, this.appWidgetId);
        // Area code "0" marks the current-location choice; any other stored code means a chosen
        // region.
        if (Intrinsics.areEqual(areaCode, "0")) {
            getBinding().currentRegionButton.setChecked(true);
            checkedId = R.id.cur_region_btn;
        }
        else {
            getBinding().chooseRegionButton.setChecked(true);
            checkedId = R.id.choose_region_btn;
        }

        // Remembered so a cancelled region pick can put this button back.
        this.checkedRegionBtnId = checkedId;
        (Intrinsics.areEqual(bgColor, "white") ? getBinding().whiteBackgroundButton : getBinding().blackBackgroundButton).setChecked(true);
        (Intrinsics.areEqual(fontColor, "white") ? getBinding().whiteFontButton : getBinding().blackFontButton).setChecked(true);
        // A stored transparency of 30 sets the slider to 30 and the preview alpha to (100 - 30) /
        // 100 = 0.7; the default 0 gives full opacity.
        getBinding().transparentSlider.setValue(transparent);
        getBinding().dayWeatherInclude.backgroundImage.setAlpha((100 - transparent) / 100.0f);
        // Draws the permission row for whichever region button was just checked above.
        updateLocationPermissionUi(getBinding().regionGroup.getCheckedRadioButtonId());
        // Listeners are attached only after the initial checked states are set, so those
        // setChecked calls trigger no refresh; the single refreshPreview at the end draws the
        // restored state.
        getBinding().regionGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId2) -> onRegionTypeChecked(this, group, checkedId2));
        getBinding().currentRegionButton.setOnClickListener(v -> onCurrentLocationClick(this, v));
        getBinding().chooseRegionButton.setOnClickListener(v -> onChooseRegionClick(this, v));
        getBinding().locationPermissionLayout.setOnClickListener(v -> onLocationPermissionClick(this, v));
        getBinding().backgroundGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId2) -> onBgColorChecked(this, group, checkedId2));
        getBinding().fontGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId2) -> onFontColorChecked(this, group, checkedId2));
        getBinding().transparentSlider.addOnChangeListener((slider, value, fromUser) -> onTransparencyChanged(this, slider, value, fromUser));
        refreshPreview();
    }

    public static final void onRegionPicked(DayWeatherAppWidgetConfigureActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only an OK result with data counts as a pick. A cancel or missing data re-checks the
        // last confirmed button, undoing the switch to the choose button that happened when the
        // picker was opened.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                activity.checkedRegionBtnId = R.id.choose_region_btn;
                // The picker returns the chosen area as a parcelable under the choose_item extra.
                activity.selectedArea = (AreaEnt) data.getParcelableExtra("choose_item");
                activity.refreshPreview();
                return;
            }
        }
        activity.getBinding().regionGroup.check(activity.checkedRegionBtnId);
        activity.refreshPreview();
    }

    /**
     * 투명도 슬라이더 값에 맞춰 미리보기 배경의 투명도를 바꾼다
     */
    public static final void onTransparencyChanged(DayWeatherAppWidgetConfigureActivity activity, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Only the preview alpha changes here; the slider value is persisted when the user saves.
        activity.getBinding().dayWeatherInclude.backgroundImage.setAlpha((100 - value) / 100.0F);
    }

    public static final void onRegionTypeChecked(DayWeatherAppWidgetConfigureActivity activity, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Switching the region type only updates the permission row. The preview itself is redrawn
        // by the click handlers and the picker callback.
        activity.updateLocationPermissionUi(checkedId);
    }

    public static final void onCurrentLocationClick(DayWeatherAppWidgetConfigureActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.checkedRegionBtnId = R.id.cur_region_btn;
        activity.refreshPreview();
    }

    public static final void onChooseRegionClick(DayWeatherAppWidgetConfigureActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The choose_area extra asks the region list to return a selection, which arrives in
        // onRegionPicked.
        Intent intentAreaSearch = new Intent(activity.getApplicationContext(), RegionListActivity.class);
        intentAreaSearch.putExtra("choose_area", true);
        activity.regionLauncher.launch(intentAreaSearch);
    }

    /**
     * 위치 권한을 확인하고 설정
     *
     * @param btnId 라디오 버튼 아이디
     */
    public final void updateLocationPermissionUi(int btnId) {
        View locationNextImg;

        // The current-location choice has three states, checked in order. Without foreground
        // permission the title is red and the arrow shows. With foreground but no background
        // permission the title is light blue and the arrow shows. With both granted the title uses
        // the primary text colour and the arrow is hidden.
        if (btnId == R.id.cur_region_btn) {
            View locationPermissionLayout = getBinding().locationPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(locationPermissionLayout, "locationPermissionLayout");
            locationPermissionLayout.setVisibility(View.VISIBLE);
            LocationPermissions locPerm = LocationPermissions.instance;
            if (!locPerm.hasForegroundPermission((Context)this)) {
                getBinding().locationPermissionTitle.setTextColor(ContextCompat.getColor((Context)this, R.color.colorRed500));
                getBinding().locationPermissionTitle.setText(getString(R.string.access_location));
                getBinding().locationPermissionSummary.setText(getString(R.string.need_location_access));
                locationNextImg = getBinding().locationNextImg;
                Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationNextImg");
                locationNextImg.setVisibility(View.VISIBLE);
                return;
            }

            if (!locPerm.hasBackgroundPermission((Context)this)) {
                getBinding().locationPermissionTitle.setTextColor(ContextCompat.getColor((Context)this, R.color.colorLightBlue500));
                getBinding().locationPermissionTitle.setText(getString(R.string.access_location_background));
                getBinding().locationPermissionSummary.setText(getString(R.string.need_background_location_access));
                locationNextImg = getBinding().locationNextImg;
                Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationNextImg");
                locationNextImg.setVisibility(View.VISIBLE);
                return;
            }

            getBinding().locationPermissionTitle.setTextColor(ContextCompat.getColor((Context)this, R.color.textColorPrimary));
            getBinding().locationPermissionTitle.setText(getString(R.string.access_location));
            getBinding().locationPermissionSummary.setText(getString(R.string.ok_access_location));
            locationNextImg = getBinding().locationNextImg;
            Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationNextImg");
            locationNextImg.setVisibility(View.GONE);
            return;
        }

        // Any other region button hides the whole permission row.
        locationNextImg = getBinding().locationPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationPermissionLayout");
        locationNextImg.setVisibility(View.GONE);
    }

    public static final void onLocationPermissionClick(DayWeatherAppWidgetConfigureActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LocationPermissions locPerm = LocationPermissions.instance;
        // Request code 2 asks for foreground access and is handled in onRequestPermissionsResult.
        // Background access is asked for only once foreground is granted, through a dialog whose
        // confirm click issues request code 3.
        if (!locPerm.hasForegroundPermission((Context)activity)) {
            ActivityCompat.requestPermissions(activity, locPerm.getForegroundPermissions().toArray(new String[0]), 2);
            return;
        }

        if (!locPerm.hasBackgroundPermission((Context)activity)) {
            AlertDialogFragment requestPermissionDialog = new AlertDialogFragment(activity.getString(R.string.access_location_background),
                    activity.getString(R.string.use_background_location_access_request),
                    activity.getString(R.string.ok));
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // onAlertDialogClick matches this tag to start the background permission request.
            requestPermissionDialog.show(supportFragmentManager, "ReqBackPmBaseAlertDialog");
        }
    }

    public static final void onBgColorChecked(DayWeatherAppWidgetConfigureActivity activity, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both colour groups redraw the whole preview, because icons, text colours, backgrounds
        // and tints all depend on the checked buttons.
        activity.refreshPreview();
    }

    public static final void onFontColorChecked(DayWeatherAppWidgetConfigureActivity activity, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshPreview();
    }

    public static final void onSaveClick(DayWeatherAppWidgetConfigureActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Saving with current location is blocked until both foreground and background location
        // are granted. Each missing level shows its own alert and returns before anything is
        // written.
        if (activity.getBinding().currentRegionButton.isChecked()) {
            LocationPermissions locPerm = LocationPermissions.instance;
            if (!locPerm.hasForegroundPermission((Context)activity)) {
                String string = activity.getString(R.string.alert);
                String string2 = activity.getString(R.string.need_access_location_permission);
                String string3 = activity.getString(R.string.ok);
                AlertDialogFragment noLocationPermissionDialog = new AlertDialogFragment(string, string2, string3);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                noLocationPermissionDialog.show(supportFragmentManager, "ForegroundBaseAlertDialog");
                return;
            }
            else if (!locPerm.hasBackgroundPermission((Context)activity)) {
                String string4 = activity.getString(R.string.alert);
                String string5 = activity.getString(R.string.need_access_background_location_permission);
                String string6 = activity.getString(R.string.ok);
                AlertDialogFragment noLocationPermissionDialog2 = new AlertDialogFragment(string4, string5, string6);
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                noLocationPermissionDialog2.show(supportFragmentManager2, "BackgroundBaseAlertDialog");
                return;
            }
        }

        // Area resolution mirrors refreshPreview: current location stores "0", otherwise the
        // picked area, otherwise the code already stored is kept.
        Companion companion = Companion;
        String areaCode = companion.getAreaCode((Context)activity, activity.appWidgetId);
        if (activity.getBinding().currentRegionButton.isChecked()) {
            areaCode = "0";
        }
        else {
            AreaEnt selected = activity.selectedArea;
            areaCode = selected != null ? selected.getAreaCode() : areaCode;
        }

        String areaCodeFinal = areaCode;
        companion.saveAreaCode((Context)activity, activity.appWidgetId, areaCodeFinal);
        // Anything other than the black button, including no checked button (-1), saves "white";
        // loadSettings compares against these same strings.
        String bgColor = activity.getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? "black" : "white";

        String bgColorFinal = bgColor;
        companion.saveBgColor((Context)activity, activity.appWidgetId, bgColorFinal);
        String fontColor = activity.getBinding().fontGroup.getCheckedRadioButtonId() == R.id.black_font_btn ? "black" : "white";

        String fontColorFinal = fontColor;
        companion.saveFontColor((Context) activity, activity.appWidgetId, fontColorFinal);
        // The float slider value is truncated to an int, so 30.7 would be stored as 30.
        companion.saveTransparent((Context)activity, activity.appWidgetId, (int)activity.getBinding().transparentSlider.getValue());
        // apply updates the in-memory preferences at once, so the widget update that follows in
        // this process reads the new values before they reach disk.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((Context)activity);
        DayWeatherAppWidget.Companion widgetCompanion = DayWeatherAppWidget.Companion;
        Intrinsics.checkNotNull(appWidgetManager);
        widgetCompanion.updateAppWidget((Context)activity, appWidgetManager, activity.appWidgetId);
        // For a first-time placement the result carries the widget id with RESULT_OK, which the
        // widget host needs in order to keep the widget. When update_set is true, the
        // RESULT_CANCELED set in onCreate is left in place.
        if (!activity.updateSet) {
            Intent resultValue = new Intent();
            resultValue.putExtra("appWidgetId", activity.appWidgetId);
            activity.setResult(RESULT_OK, resultValue);
        }

        // Explicit broadcast to the update receiver, sent before the activity finishes.
        Intent updateIntent = new Intent(activity.getApplicationContext(), UpdateWeatherReceiver.class);
        activity.sendBroadcast(updateIntent);
        activity.finish();
    }

    /**
     * 현재 날씨 에셋 이미지 바인딩
     */
    public final void bindCurrentIcon(CurrentWeatherEnt currentWeather) {
        // With no current weather the icon falls back to the fixed id "800". Either way, the icon
        // depends on the time of day, the preferred icon type and whether the black background is
        // checked.
        WeatherHelper weatherHelper;
        if (currentWeather != null) {
            weatherHelper = WeatherHelper.instance;
            int iconRes = weatherHelper.getWeatherIcon(currentWeather.getWeatherId(), weatherHelper.isDaytime(), this.getPrefs().getIconType(),
                    getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
            getBinding().dayWeatherInclude.currentWeatherImg.setImageResource(iconRes);
        }
        else {
            weatherHelper = WeatherHelper.instance;
            int iconRes = weatherHelper.getWeatherIcon("800", weatherHelper.isDaytime(), this.getPrefs().getIconType(),
                    getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
            getBinding().dayWeatherInclude.currentWeatherImg.setImageResource(iconRes);
        }
    }
    /**
     * 현재 날씨와 온도를 바인딩
     */
    public final void bindTemperatureText(CurrentWeatherEnt currentWeather, int fontColor) {
        String tempText;
        String weatherText;

        if (currentWeather != null) {
            WeatherHelper weatherHelper = WeatherHelper.instance;
            Context applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String curWeatherText = weatherHelper.getSkyDescription(applicationContext, currentWeather.getWeatherId());
            weatherHelper = WeatherHelper.instance;
            applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            float windSpeed = DateFormatter.instance.toFloat(currentWeather.getWindSpeed());
            String windStrengthText = weatherHelper.getWindStrengthText(applicationContext, windSpeed);
            // The temperature text is built from the temp_and_dot format string.
            tempText = this.getApplicationContext().getString(R.string.temp_and_dot, currentWeather.getTemp());
            Intrinsics.checkNotNullExpressionValue(tempText, "getString(...)");
            weatherText = String.valueOf(curWeatherText);
            // Wind text is appended only when it is non-empty and not "-": sky text A and wind
            // text B give "A • B", while wind "-" leaves just "A".
            boolean hasWindText = windStrengthText != null && windStrengthText.length() != 0;
            if (hasWindText && !Intrinsics.areEqual(windStrengthText, "-")) {
                weatherText = weatherText + " • " + windStrengthText;
            }

            getBinding().dayWeatherInclude.currentTemp.setText(tempText);
            getBinding().dayWeatherInclude.currentSummary.setText(weatherText);
        }
        else {
            // Without data both lines show placeholders, but the font colour below is still
            // applied in either case.
            this.getBinding().dayWeatherInclude.currentTemp.setText(this.getApplicationContext().
                    getString(R.string.temp_and_dot, "-"));
            this.getBinding().dayWeatherInclude.currentSummary.setText("-");
        }

        this.getBinding().dayWeatherInclude.currentTemp.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        this.getBinding().dayWeatherInclude.currentSummary.setTextColor(ContextCompat.getColor((Context)this, fontColor));
    }
    /**
     * 대기질을 바인딩
     */
    public final void bindAirQuality(CurrentAirEnt airForecast, boolean localLang) {
        String pm10Text;
        String pm25Text;
        // Grey is kept when there is no air data; with data, each colour comes from its own grade.
        int pm10Color = ContextCompat.getColor(this.getApplicationContext(), R.color.colorGrey700);
        int pm25Color = ContextCompat.getColor(this.getApplicationContext(), R.color.colorGrey700);
        if (airForecast != null) {
            WeatherHelper weatherHelper = WeatherHelper.instance;
            Context applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // PM10 and PM2.5 grades come from different helpers, each given localLang. Each grade
            // feeds both the description text and the colour.
            String pm10Descrip = weatherHelper.getAirGradeText(applicationContext, weatherHelper.getFineDustGrade(localLang, airForecast.getPm10Value1h())
            );
            applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String pm25Descrip = weatherHelper.getAirGradeText(applicationContext, weatherHelper.getDustGradeByFlag(localLang, airForecast.getPm25Value1h()));
            // Text is the label, a space, the grade text, then the raw hourly value in
            // parentheses; a PM10 value of 42 ends in "(42)".
            pm10Text = this.getString(R.string.pm10_air_status) + " " + pm10Descrip + "(" + airForecast.getPm10Value1h() + ")";
            pm25Text = this.getString(R.string.pm25_air_status) + " " + pm25Descrip + "(" + airForecast.getPm25Value1h() + ")";
            applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            pm10Color = weatherHelper.getLevelColor(applicationContext, weatherHelper.getFineDustGrade(localLang, airForecast.getPm10Value1h()));
            applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            pm25Color = weatherHelper.getLevelColor(applicationContext, weatherHelper.getDustGradeByFlag(localLang, airForecast.getPm25Value1h()));
        }
        else {
            pm10Text = this.getApplicationContext().getString(R.string.pm10_air_status) + " -";
            pm25Text = this.getApplicationContext().getString(R.string.pm25_air_status) + " -";
        }

        getBinding().dayWeatherInclude.pm10Summary.setText(pm10Text);
        getBinding().dayWeatherInclude.pm25Summary.setText(pm25Text);
        getBinding().dayWeatherInclude.pm10Summary.setTextColor(pm10Color);
        getBinding().dayWeatherInclude.pm25Summary.setTextColor(pm25Color);
    }

    public final void initViews() {
    }

    /**
     * 주소를 바인딩
     */
    public final void updateLocationLabel(int fontColor) {
        // For current location, the address comes from the bookmark stored under area code "0",
        // falling back to the default_address string.
        if (getBinding().currentRegionButton.isChecked()) {
            View curLocLabel = getBinding().dayWeatherInclude.curLocLabel;
            Intrinsics.checkNotNullExpressionValue(curLocLabel, "curLocLabel");
            curLocLabel.setVisibility(View.VISIBLE);
            BookmarkRegionEnt curRegion = getWeatherUserDao().findByAreaCode("0");
            if (curRegion != null) {
                getBinding().dayWeatherInclude.address.setText(curRegion.getAddress());
            }
            else {
                getBinding().dayWeatherInclude.address.setText(getString(R.string.default_address));
            }
        }
        else {
            View curLocLabel = getBinding().dayWeatherInclude.curLocLabel;
            Intrinsics.checkNotNullExpressionValue(curLocLabel, "curLocLabel");
            curLocLabel.setVisibility(View.GONE);
            // A picked area wins; otherwise the area for the stored code is looked up. If neither
            // exists, the address text is left unchanged.
            AreaEnt areaEnt = this.selectedArea;
            if (areaEnt == null) {
                areaEnt = this.getWeatherDao().findAreaByCode(Companion.getAreaCode(this.getApplicationContext(), this.appWidgetId));
                if (areaEnt != null) {
                    getBinding().dayWeatherInclude.address.setText(areaEnt.getAddress());
                }
            }
            else {
                getBinding().dayWeatherInclude.address.setText(areaEnt.getAddress());
            }
        }
        getBinding().dayWeatherInclude.address.setTextColor(ContextCompat.getColor((Context)this, fontColor));
    }

    /**
     * 오늘 날씨를 바인딩
     */
    public final void bindTodayForecast(String primaryAreaCode, int fontColor) {
        // Today's row is looked up by its yyyyMMdd date string. getDayWeather returns a blank
        // placeholder rather than null, so the getters below never see a null entity.
        Calendar targetDay = Calendar.getInstance();
        DateFormatter dateFormatter = DateFormatter.instance;
        Date date = targetDay.getTime();

        String fcstDate = dateFormatter.format(date, "yyyyMMdd");

        DayWeatherEnt todayWeather = Companion.getDayWeather(this.getWeatherDao(), primaryAreaCode, fcstDate);
        this.getBinding().dayWeatherInclude.todayLabel.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        TextView todayDate = this.getBinding().dayWeatherInclude.todayDate;
        date = targetDay.getTime();

        // The label uses month, day and the abbreviated weekday in the default locale.
        String dateText = dateFormatter.format(date, "MM.dd(E)");
        todayDate.setText(dateText);
        this.getBinding().dayWeatherInclude.todayDate.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        // Both the AM and PM icons pass true for daytime, so the daily icons do not follow the
        // time of day the way the current icon does.
        int todayAmIcon = WeatherHelper.instance.getWeatherIcon(todayWeather.getAmWeatherId(),
                true, this.getPrefs().getIconType(), getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
        this.getBinding().dayWeatherInclude.todayAmImg.setImageResource(todayAmIcon);
        // The AM slot shows the minimum temperature and the PM slot the maximum.
        getBinding().dayWeatherInclude.todayAmTemp.setText(getString(R.string.temp_and_dot, todayWeather.getMinTemp()));
        int todayPmIcon = WeatherHelper.instance.getWeatherIcon(todayWeather.getPmWeatherId(),
                true, this.getPrefs().getIconType(), getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
        this.getBinding().dayWeatherInclude.todayPmImg.setImageResource(todayPmIcon);
        this.getBinding().dayWeatherInclude.todayPmTemp.setText(this.getString(R.string.temp_and_dot, todayWeather.getMaxTemp()));
    }

    /**
     * 내일 날씨를 바인딩
     */
    public final void bindTomorrowForecast(String primaryAreaCode, int fontColor) {
        Calendar targetDay = Calendar.getInstance();
        // This moves one day ahead and rolls over month and year ends.
        targetDay.add(Calendar.DATE, 1);
        DateFormatter dateFormatter = DateFormatter.instance;
        Date date = targetDay.getTime();

        String fcstDate = dateFormatter.format(date, "yyyyMMdd");

        // Same lookup and placeholder behaviour as bindTodayForecast, one day ahead.
        DayWeatherEnt tomorrowWeather = Companion.getDayWeather(this.getWeatherDao(), primaryAreaCode, fcstDate);
        this.getBinding().dayWeatherInclude.tomorrowLabel.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        TextView tomorrowDate = this.getBinding().dayWeatherInclude.tomorrowDate;
        date = targetDay.getTime();

        String dateText = dateFormatter.format(date, "MM.dd(E)");
        tomorrowDate.setText(dateText);
        this.getBinding().dayWeatherInclude.tomorrowDate.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        int tomorrowAmIcon = WeatherHelper.instance.getWeatherIcon(tomorrowWeather.getAmWeatherId(),
                true, this.getPrefs().getIconType(), getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
        this.getBinding().dayWeatherInclude.tomorrowAmImg.setImageResource(tomorrowAmIcon);
        this.getBinding().dayWeatherInclude.tomorrowAmTemp.setText(this.getString(R.string.temp_and_dot, tomorrowWeather.getMinTemp()));
        int tomorrowPmIcon = WeatherHelper.instance.getWeatherIcon(tomorrowWeather.getPmWeatherId(),
                true, this.getPrefs().getIconType(), getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
        this.getBinding().dayWeatherInclude.tomorrowPmImg.setImageResource(tomorrowPmIcon);
        this.getBinding().dayWeatherInclude.tomorrowPmTemp.setText(this.getString(R.string.temp_and_dot, tomorrowWeather.getMaxTemp()));
    }

    /**
     * 모레 날씨를 바인딩
     */
    public final void bindDayAfterForecast(String primaryAreaCode, int fontColor) {
        Calendar dayAfterTomorrow = Calendar.getInstance();
        // Adding 2 gives the day after tomorrow, with month and year
        // rollover.
        dayAfterTomorrow.add(Calendar.DATE, 2);
        DateFormatter dateFormatter = DateFormatter.instance;
        Date date = dayAfterTomorrow.getTime();

        String fcstDate = dateFormatter.format(date, "yyyyMMdd");

        // Same as the other daily rows, two days ahead.
        DayWeatherEnt dayAfterWeather = Companion.getDayWeather(this.getWeatherDao(), primaryAreaCode, fcstDate);
        this.getBinding().dayWeatherInclude.aftertomorrowLabel.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        TextView dayAfterDate = this.getBinding().dayWeatherInclude.aftertomorrowDate;
        date = dayAfterTomorrow.getTime();

        String dateText = dateFormatter.format(date, "MM.dd(E)");
        dayAfterDate.setText(dateText);
        this.getBinding().dayWeatherInclude.aftertomorrowDate.setTextColor(ContextCompat.getColor((Context)this, fontColor));
        int dayAfterAmIcon = WeatherHelper.instance.getWeatherIcon(dayAfterWeather.getAmWeatherId(),
                true, this.getPrefs().getIconType(), getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
        this.getBinding().dayWeatherInclude.aftertomorrowAmImg.setImageResource(dayAfterAmIcon);
        this.getBinding().dayWeatherInclude.aftertomorrowAmTemp.setText(this.getString(R.string.temp_and_dot, dayAfterWeather.getMinTemp()));
        int dayAfterPmIcon = WeatherHelper.instance.getWeatherIcon(dayAfterWeather.getPmWeatherId(),
                true, this.getPrefs().getIconType(), getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
        this.getBinding().dayWeatherInclude.aftertomorrowPmImg.setImageResource(dayAfterPmIcon);
        this.getBinding().dayWeatherInclude.aftertomorrowPmTemp.setText(this.getString(R.string.temp_and_dot, dayAfterWeather.getMaxTemp()));
    }

    /**
     * 화면을 새로고침
     */
    public final void refreshPreview() {
        Companion companion = Companion;
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Current location uses "0", else the picked area, else the stored code.
        // getAreaEntOrDefault then maps that code to an entity whose own code drives every lookup
        // below.
        String areaCode = companion.getAreaCode(applicationContext, this.appWidgetId);
        if (getBinding().currentRegionButton.isChecked()) {
            areaCode = "0";
        }
        else {
            AreaEnt selected = selectedArea;
            areaCode = selected != null ? selected.getAreaCode() : areaCode;
        }

        WeatherHelper weatherHelper = WeatherHelper.instance;
        WeatherDao weatherDao = getWeatherDao();
        BookmarkRegionDao weatherUserDao = getWeatherUserDao();
        AreaEnt areaEnt = weatherHelper.getAreaEntOrDefault(weatherDao, weatherUserDao, areaCode);
        CurrentWeatherEnt currentWeather = getWeatherDao().findCurrentWeather(areaEnt.getAreaCode());
        if (currentWeather != null) {
            // 30분이 지났으면 다음 시각의 예보를 사용
            Calendar curCal = Calendar.getInstance();
            // At 14:45 the lookup uses hour "15". At 23:40 the added hour crosses midnight, so the
            // date string becomes the next day and the hour "00". At exactly 14:30 it stays at
            // "14".
            if (curCal.get(Calendar.MINUTE) > 30) {
                curCal.add(Calendar.HOUR_OF_DAY, 1);
            }

            DateFormatter dateFormatter = DateFormatter.instance;
            Date fcstDateTime = curCal.getTime();
            String fcstDate = dateFormatter.format(fcstDateTime, "yyyyMMdd");
            fcstDateTime = curCal.getTime();
            String fcstTime = dateFormatter.format(fcstDateTime, "HH");
            HourWeatherEnt hourWeather = getWeatherDao().findHourWeather(areaEnt.getAreaCode(), fcstDate, fcstTime);
            // A blank weather id or temperature on the current record is filled from this hourly
            // forecast, so the current block can still show values.
            if (hourWeather != null) {
                CharSequence weatherId = currentWeather.getWeatherId();
                boolean weatherEmpty = weatherId == null || weatherId.length() == 0;

                if (weatherEmpty) {
                    currentWeather.setWeatherId(hourWeather.getWeatherId());
                }

                CharSequence temp = currentWeather.getTemp();
                if (temp == null || temp.length() == 0) {
                    currentWeather.setTemp(hourWeather.getTemp());
                }
            }
        }

        AppPreferences appPreferences = this.getPrefs();
        // localLang is true only when the baseAir preference equals "W"; it is passed on to the
        // air grade helpers.
        boolean localLang = Intrinsics.areEqual(appPreferences.getBaseAir(), "W");
        DateFormatter dateFormatter = DateFormatter.instance;
        Date now = Calendar.getInstance().getTime();
        String today = dateFormatter.format(now, "yyyyMMdd");
        // Air data is looked up for today's date string, independent of the hour shift above.
        CurrentAirEnt airForecast = weatherHelper.getCurrentAirEntity(getWeatherDao(), areaEnt.getAreaCode(), today);
        // The black background selects the night shape drawable; any other state uses the light
        // one.
        int bgDrawableRes = getBinding().backgroundGroup.getCheckedRadioButtonId()
                == R.id.black_bg_btn ? R.drawable.shape_widget_night_bg : R.drawable.shape_widget_light_bg;

        int fontColorRes = getBinding().fontGroup.getCheckedRadioButtonId()
                == R.id.black_font_btn ? R.color.colorGrey900 : R.color.colorWhite;
        // The update and settings buttons are tinted light_widget_bg on the black background and
        // night_widget_bg otherwise.
        int nightBg = getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? R.color.light_widget_bg : R.color.night_widget_bg;
        getBinding().dayWeatherInclude.backgroundImage.setImageResource(bgDrawableRes);
        getBinding().dayWeatherInclude.updateBtn.setColorFilter(ContextCompat.getColor((Context)this, nightBg));
        getBinding().dayWeatherInclude.settingBtn.setColorFilter(ContextCompat.getColor((Context)this, nightBg));

        // Each bind step reads the checked radio buttons itself, so the preview always reflects
        // the groups' state at the time of this call.
        updateLocationLabel(fontColorRes);
        bindCurrentIcon(currentWeather);
        bindTemperatureText(currentWeather, fontColorRes);
        bindAirQuality(airForecast, localLang);
        bindTodayForecast(areaEnt.getAreaCode(), fontColorRes);
        bindTomorrowForecast(areaEnt.getAreaCode(),  fontColorRes);
        bindDayAfterForecast(areaEnt.getAreaCode(), fontColorRes);
    }

    @Override
    public void onAlertDialogClick(View view, String fragmentTag) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the background-permission dialog acts on confirm, issuing request code 3; clicks on
        // the save alerts do nothing here.
        if (Intrinsics.areEqual(fragmentTag, "ReqBackPmBaseAlertDialog")) {
            ActivityCompat.requestPermissions(this, LocationPermissions.instance.getBackgroundPermissions().toArray(new String[0]), 3);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting RESULT_CANCELED first means that backing out without saving cancels the widget
        // placement.
        setResult(RESULT_CANCELED);
        DayWeatherAppWidgetConfigureActivity widget = this;
        // This getBinding call inflates the layout, so it has to come before any other view
        // access.
        getBinding().addWidgetButton.setOnClickListener(v -> onSaveClick(widget, v));

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // The widget id arrives in the appWidgetId extra; a missing extra leaves 0, which ends
            // the activity below.
            this.appWidgetId = extras.getInt("appWidgetId", 0);
            this.updateSet = extras.getBoolean("update_set", false);
        }

        if (this.appWidgetId == 0) {
            this.finish();
        }
        else {
            this.loadSettings();
            this.initViews();
        }
    }

    /**
     * 정보 수집 권한 처리 결과
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both location requests, 2 for foreground and 3 for background, redraw the permission row
        // from the checked region button, whatever the grant result.
        if (requestCode == 2 || requestCode == 3) {
            updateLocationPermissionUi(getBinding().regionGroup.getCheckedRadioButtonId());
        }

    }

    /**
     * Per-widget settings live in one SharedPreferences file opened with mode 0 (private), under
     * keys made of a fixed prefix plus the widget id; widget 17's background is stored under
     * appwidget_bg_color_17.
     */
    public static final class Companion {
        public Companion() { }

        /**
         * Each clear method removes one key for the given widget; apply writes to disk
         * asynchronously.
         */
        public final void clearAreaCode(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0).edit();
            StringBuilder key = new StringBuilder();
            editor.remove(key.append("appwidget_area_code_").append(appWidgetId).toString());
            editor.apply();
        }

        public final void clearBgColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget", 0).edit();
            StringBuilder key = new StringBuilder();
            editor.remove(key.append("appwidget_bg_color_").append(appWidgetId).toString());
            editor.apply();
        }

        public final void clearFontColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget", 0).edit();
            StringBuilder key = new StringBuilder();
            editor.remove(key.append("appwidget_font_color_").append(appWidgetId).toString());
            editor.apply();
        }

        public final void clearTransparent(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0).edit();
            StringBuilder key = new StringBuilder();
            editor.remove(key.append("appwidget_transparent_").append(appWidgetId).toString());
            editor.apply();
        }

        /**
         * Looks up the daily forecast through findRecentDayWeather. When none exists it builds a
         * placeholder with the given area and date, empty strings for every other text field and
         * the current time, so callers always get a non-null entity.
         */
        public final DayWeatherEnt getDayWeather(WeatherDao weatherDao, String areaCode, String date) {
            Intrinsics.checkNotNullParameter(weatherDao, "weatherDao");
            Intrinsics.checkNotNullParameter(areaCode, "areaCode");
            Intrinsics.checkNotNullParameter(date, "date");
            DayWeatherEnt dayWeather = weatherDao.findRecentDayWeather(areaCode, date);
            if (dayWeather == null) {
                Date now = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullExpressionValue(now, "getTime(...)");
                dayWeather = new DayWeatherEnt(areaCode, date, "", "", "", "", "", "", "", "", "", "", "", "", now);
            }
            return dayWeather;
        }

        /**
         * A missing key or a stored null both yield "0", the current-location code.
         */
        public final String getAreaCode(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences prefs = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0);
            String key = "appwidget_area_code_" + appWidgetId;
            String areaCode = prefs.getString(key, "0");

            return areaCode != null ? areaCode : "0";
        }

        /**
         * Falls back to "white" when nothing is stored.
         */
        public final String getBgColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences prefs = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget", 0);
            String key = "appwidget_bg_color_" + appWidgetId;
            String bgColor = prefs.getString(key, "white");
            return bgColor != null ? bgColor : "white";
        }

        /**
         * Falls back to "black" when nothing is stored.
         */
        public final String getFontColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences prefs = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0);
            String key = "appwidget_font_color_" + appWidgetId;
            String fontColor = prefs.getString(key, "black");
            return fontColor != null ? fontColor : "black";
        }

        /**
         * Stored as an int and 0 when absent, which the preview turns into full opacity.
         */
        public final int getTransparent(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences prefs = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0);
            String key = "appwidget_transparent_" + appWidgetId;
            return prefs.getInt(key, 0);
        }

        /**
         * Each save method writes one key with apply; onSaveClick calls all four in turn.
         */
        public final void saveAreaCode(Context context, int appWidgetId, String areaCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0).edit();
            StringBuilder key = new StringBuilder();
            editor.putString(key.append("appwidget_area_code_").append(appWidgetId).toString(), areaCode);
            editor.apply();
        }

        public final void saveBgColor(Context context, int appWidgetId, String bgColor) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget", 0).edit();
            StringBuilder key = new StringBuilder();
            editor.putString(key.append("appwidget_bg_color_").append(appWidgetId).toString(), bgColor);
            editor.apply();
        }

        public final void saveFontColor(Context context, int appWidgetId, String fontColor) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget",
                    0).edit();
            StringBuilder key = new StringBuilder();
            editor.putString(key.append("appwidget_font_color_").append(appWidgetId).toString(), fontColor);
            editor.apply();
        }

        public final void saveTransparent(Context context, int appWidgetId, int transparent) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.DayWeatherAppWidget", 0).edit();
            StringBuilder key = new StringBuilder();
            editor.putInt(key.append("appwidget_transparent_").append(appWidgetId).toString(), transparent);
            editor.apply();
        }
    }
}
