/*
 * Lets the user set up, or change, one home-screen hour-weather widget, and stores the choices per
 * widget id in a private SharedPreferences file. The settings are the region (current location,
 * stored as "0", or a picked area), the background and font colour, and a transparency value. The
 * preview is drawn from locally stored weather, forecast and air data. Every control's listener
 * ends in refreshWidgetPreview, which resolves the area and then calls the update* methods to
 * redraw the embedded preview layout. The save button checks location permissions, writes the four
 * settings through Companion, redraws the real widget, sends a broadcast to UpdateWeatherReceiver
 * and finishes. The widget id must arrive in the launching intent, or the screen closes at once.
 */
package com.dormeno.weather.ui.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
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
import app.binding.SettingsContentBinding;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;
import preferences.AppPreferences;
import app.weather.util.DateFormatter;
import app.weather.util.LocationPermissions;
import app.weather.util.WeatherHelper;

import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;
import com.dormeno.weather.ui.bookmark.RegionListActivity;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The configuration screen for the {@link HourWeatherAppWidget AppWidget} HourWeatherAppWidget.
 */
public final class HourWeatherAppWidgetConfigureActivity extends BaseActivity implements AlertDialogListener {
    /**
     * Single shared instance of the preference helper. The instance methods here and the static
     * prefKey both reach the stored settings through it.
     */
    public static final Companion Companion = new Companion(null);

    /** The area code stored for the widget ("0" = current location), as the update work reads it. */
    public static String prefKey(Context context, int appWidgetId) {
        // Delegates straight to Companion, so a widget with nothing stored gets the same default
        // here as through getAreaCode.
        return Companion.getAreaCode(context, appWidgetId);
    }

    /**
     * Holds the inflated layout. The first getValue runs DataBindingUtil.setContentView, so the
     * first getBinding call also installs the content view.
     */
    public final Lazy<SettingsContentBinding> binding$delegate;
    public AppPreferences prefs;
    public WeatherDao weatherDao;
    public BookmarkRegionDao weatherUserDao;
    /**
     * Widget being configured, read from the "appWidgetId" extra in onCreate. It stays 0
     * (AppWidgetManager.INVALID_APPWIDGET_ID) when the extra is absent, which makes onCreate
     * finish.
     */
    public int appWidgetId;
    /**
     * True when the launching intent carries "update_set". In that mode saving sets no RESULT_OK,
     * so the result left by onCreate stands.
     */
    public boolean isUpdateMode;
    /**
     * Radio id of the last accepted region choice, cur_region_btn or choose_region_btn.
     * onRegionPicked re-checks it when the region picker returns without a result, undoing the tap
     * that opened the picker.
     */
    public int selectedRegionBtnId;
    /**
     * Area returned by the region picker. While it is null, the save and preview paths fall back
     * to the area code already stored for the widget.
     */
    public AreaEnt selectedArea;
    /**
     * Launches RegionListActivity for a result; the result is handled by onRegionPicked$lambda$0.
     */
    public final ActivityResultLauncher<Intent> regionPickerLauncher;

    /**
     * Only sets up the lazy binding and the result launcher. No view is touched until onCreate
     * first calls getBinding.
     */
    public HourWeatherAppWidgetConfigureActivity() {
        final class BindingLoader extends Lambda<SettingsContentBinding> implements Function0<SettingsContentBinding> {
            BindingLoader() {
                super(0);
            }

            @Override
            public final SettingsContentBinding invoke() {
                return (SettingsContentBinding) DataBindingUtil.setContentView(HourWeatherAppWidgetConfigureActivity.this, R.layout.hour_weather_app_widget_configure);
            }
        }
        // The loader runs only on first access, after super.onCreate, so the content view is not
        // set while the activity is being constructed.
        this.binding$delegate = LazyKt.lazy(new BindingLoader());
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED. Registering in the constructor meets that rule, and the field is final.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> onRegionPicked$lambda$0(this, result));
        this.regionPickerLauncher = launcher;
    }

    /**
     * Handles the region picker's result. On success it records choose_region_btn as the accepted
     * choice and stores the returned area. On cancel or missing data it puts radioGroup2 back to
     * the previous choice. Both paths redraw the preview.
     */
    public static final void onRegionPicked$lambda$0(final HourWeatherAppWidgetConfigureActivity activity, final ActivityResult result) {
        // -1 is Activity.RESULT_OK. Any other code, including a cancel from the back button, takes
        // the restore path below.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                activity.selectedRegionBtnId = R.id.choose_region_btn;
                // The "choose_item" extra is cast directly to AreaEnt. If the extra is absent,
                // selectedArea becomes null and later code falls back to the stored area code.
                Parcelable parcelableExtra = data.getParcelableExtra("choose_item");
                activity.selectedArea = (AreaEnt) parcelableExtra;
                activity.refreshWidgetPreview();
                return;
            }
        }

        // The radio button tapped to open the picker is checked by then, so this re-check returns
        // the group to the last accepted choice before the preview is redrawn.
        activity.getBinding().radioGroup2.check(activity.selectedRegionBtnId);
        activity.refreshWidgetPreview();
    }

    /**
     * Save action. It validates the choice, persists all four settings, refreshes the real widget
     * and closes the screen. If a permission is missing, it shows a dialog and returns before
     * anything is written.
     */
    public static final void onCreate$lambda$2(final HourWeatherAppWidgetConfigureActivity activity, final View view) {
        // Permissions matter only for the current-location choice. Foreground location is checked
        // before background, so at most one dialog appears per tap.
        if (activity.getBinding().radioButton3.isChecked()) {
            LocationPermissions permissions = LocationPermissions.INSTANCE;
            if (!permissions.isForegroundGranted((Context) activity)) {
                // This dialog and the background one below use tags that onAlertDialogClick
                // ignores, so their button only dismisses them.
                AlertDialogFragment dialog = new AlertDialogFragment(activity.getString(R.string.alert), activity.getString(R.string.need_access_location_permission), activity.getString(R.string.ok));
                FragmentManager manager = activity.getSupportFragmentManager();
                dialog.show(manager, "ForegroundBaseAlertDialog");
                return;
            }

            if (!permissions.isBackgroundGranted((Context) activity)) {
                AlertDialogFragment dialog = new AlertDialogFragment(activity.getString(R.string.alert), activity.getString(R.string.need_access_background_location_permission), activity.getString(R.string.ok));
                FragmentManager manager = activity.getSupportFragmentManager();
                dialog.show(manager, "BackgroundBaseAlertDialog");
                return;
            }
        }

        HourWeatherAppWidgetConfigureActivity $this$with = activity;
        // Starting from the stored code means an unchanged "picked area" choice keeps the widget's
        // previous area when nothing new was picked.
        String defaultAreaCode = Companion.getAreaCode((Context) $this$with, activity.appWidgetId);
        String areaCode = defaultAreaCode;
        // Area code precedence: current location is "0", then a newly picked area, then the stored
        // code. For example, a widget stored as "0" whose user taps the choose button but cancels
        // the picker keeps "0".
        if (activity.getBinding().radioButton3.isChecked()) {
            areaCode = "0";
        } else {
            if (activity.selectedArea != null) {
                AreaEnt it = activity.selectedArea;
                areaCode = it.getAreaCode();
            }
        }

        // Each setting goes under its own key suffixed with the widget id, so several widgets keep
        // separate settings in the same preferences file.
        Companion.putAreaCode((Context) $this$with, activity.appWidgetId, areaCode);
        // Colours are stored as the words "black" or "white"; bindInitialState reads them back by
        // comparing against "white".
        String bgColor = activity.getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? "black" : "white";
        Companion.putBgColor((Context) $this$with, activity.appWidgetId, bgColor);
        String fontColor = activity.getBinding().radioGroup1.getCheckedRadioButtonId() == R.id.black_font_btn ? "black" : "white";
        Companion.putFontColor((Context) $this$with, activity.appWidgetId, fontColor);
        // The slider's float value is cut to an int, so for example 42.7 is stored as 42.
        Companion.putTransparency((Context) $this$with, activity.appWidgetId, (int) activity.getBinding().slider.getValue());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((Context) $this$with);
        // Redraws the placed widget at once from the values just written. It runs after all four
        // puts so it sees the new settings in memory, since apply updates the in-memory
        // preferences before writing to disk.
        HourWeatherAppWidget.Companion.updateWidget((Context) $this$with, appWidgetManager, activity.appWidgetId);
        // On first placement the widget host needs RESULT_OK with the widget id to keep the
        // widget. In update mode the widget already exists, so no result is set.
        if (!activity.isUpdateMode) {
            Intent resultValue = new Intent();
            resultValue.putExtra("appWidgetId", activity.appWidgetId);
            activity.setResult(-1, resultValue);
        }

        // Explicit broadcast to UpdateWeatherReceiver so that fresh weather data is fetched for
        // the new settings.
        activity.sendBroadcast(new Intent(activity.getApplicationContext(), UpdateWeatherReceiver.class));
        activity.finish();
    }

    /**
     * When the region radio changes, the permission panel is shown or hidden to match.
     */
    public static final void onCreate$lambda$3(final HourWeatherAppWidgetConfigureActivity activity, final RadioGroup group, final int checkedId) {
        activity.updateLocationPermissionView(checkedId);
    }

    /**
     * Tapping the current-location radio accepts that choice right away; no picker is involved.
     */
    public static final void onCreate$lambda$4(final HourWeatherAppWidgetConfigureActivity activity, final View view) {
        activity.selectedRegionBtnId = R.id.cur_region_btn;
        activity.refreshWidgetPreview();
    }

    /**
     * Tapping the choose-region radio opens the area list in selection mode, marked by the
     * "choose_area" flag. The choice counts only once onRegionPicked receives a result.
     */
    public static final void onCreate$lambda$5(final HourWeatherAppWidgetConfigureActivity activity, final View view) {
        Intent intent = new Intent(activity.getApplicationContext(), RegionListActivity.class);
        intent.putExtra("choose_area", true);
        activity.regionPickerLauncher.launch(intent);
    }

    /**
     * Tapping the permission panel moves one step along the grant sequence. Without foreground
     * permission it requests that permission; with foreground but not background it shows an
     * explanation dialog whose button then asks for background access. With both granted it does
     * nothing.
     */
    public static final void onCreate$lambda$6(final HourWeatherAppWidgetConfigureActivity activity, final View view) {
        LocationPermissions permissions = LocationPermissions.INSTANCE;
        if (!permissions.isForegroundGranted((Context) activity)) {
            // Request code 2 marks the foreground request; onRequestPermissionsResult refreshes
            // the panel for it.
            ActivityCompat.requestPermissions((Activity) activity, (String[]) ((Collection) permissions.getForegroundPermissions()).toArray(new String[0]),
                    2);
        } else if (!permissions.isBackgroundGranted((Context) activity)) {
            AlertDialogFragment dialog = new AlertDialogFragment(activity.getString(R.string.access_location_background), activity.getString(R.string.use_background_location_access_request), activity.getString(R.string.ok));
            FragmentManager manager = activity.getSupportFragmentManager();
            dialog.show(manager, "ReqBackPmBaseAlertDialog");
        }
    }

    /**
     * A change of background colour alters the background drawable, the icon tint and the weather
     * icon variant, so the whole preview is redrawn.
     */
    public static final void onCreate$lambda$7(final HourWeatherAppWidgetConfigureActivity activity, final RadioGroup group, final int checkedId) {
        activity.refreshWidgetPreview();
    }

    /**
     * A change of font colour affects every text in the preview, so the whole preview is redrawn.
     */
    public static final void onCreate$lambda$8(final HourWeatherAppWidgetConfigureActivity activity, final RadioGroup group, final int checkedId) {
        activity.refreshWidgetPreview();
    }

    /**
     * The slider value is a transparency percentage that is turned into alpha. For example, 30
     * gives (100 − 30) / 100 = 0.7; 0 gives full opacity and 100 makes the background invisible.
     */
    public static final void onCreate$lambda$9(final HourWeatherAppWidgetConfigureActivity activity, final Slider slider, final float value, final boolean fromUser) {
        float it = (100 - value) / 100.0f;
        activity.getBinding().includedBinding.backgroundImage.setAlpha(it);
    }

    @Override
    public void onAlertDialogClick(@NotNull final View view, @Nullable final String tag) {
        if (Intrinsics.areEqual(tag, "ReqBackPmBaseAlertDialog")) {
            LocationPermissions $this$onDialogResult_u24lambda_u2411 = LocationPermissions.INSTANCE;
            Collection list = (Collection) $this$onDialogResult_u24lambda_u2411.getBackgroundPermissions();
            Object[] $this$toTypedArray$iv = list.toArray(new String[0]);
            ActivityCompat.requestPermissions((Activity) this, (String[]) $this$toTypedArray$iv,
                    3);
        }
    }

    /**
     * Every view access goes through here. The first call inflates and installs the layout through
     * the lazy loader.
     */
    public final SettingsContentBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        return (SettingsContentBinding) value;
    }

    public final AppPreferences getPrefs() {
        return this.prefs;
    }

    public final WeatherDao getWeatherDao() {
        return this.weatherDao;
    }

    public final BookmarkRegionDao getWeatherUserDao() {
        return this.weatherUserDao;
    }

    public final void onLayoutReady() {
    }

    /**
     * Loads the saved settings for appWidgetId into the controls, and only then attaches the
     * listeners. The initial setChecked and setValue calls therefore fire no listener, and a
     * single refreshWidgetPreview at the end draws the preview. A widget with nothing stored shows
     * current location, white background, black font and transparency 0.
     */
    public final void bindInitialState() {
        Companion $this$loadAppWidgetState_u24lambda_u2412_u24lambda_u240 = Companion;
        HourWeatherAppWidgetConfigureActivity $this$loadAppWidgetState_u24lambda_u2412 = this;
        String areaCode = $this$loadAppWidgetState_u24lambda_u2412_u24lambda_u240.getAreaCode($this$loadAppWidgetState_u24lambda_u2412,
                this.appWidgetId);
        String bgColor = $this$loadAppWidgetState_u24lambda_u2412_u24lambda_u240.getBgColor($this$loadAppWidgetState_u24lambda_u2412,
                this.appWidgetId);
        String fontColor = $this$loadAppWidgetState_u24lambda_u2412_u24lambda_u240.getFontColor($this$loadAppWidgetState_u24lambda_u2412,
                this.appWidgetId);
        int transparency = $this$loadAppWidgetState_u24lambda_u2412_u24lambda_u240.getTransparency($this$loadAppWidgetState_u24lambda_u2412,
                this.appWidgetId);
        // Only the exact code "0" means current location; any other stored code selects the
        // picked-area radio.
        if (Intrinsics.areEqual(areaCode, "0")) {
            this.getBinding().radioButton3.setChecked(true);
            this.selectedRegionBtnId = R.id.cur_region_btn;
        } else {
            this.getBinding().radioButton2.setChecked(true);
            this.selectedRegionBtnId = R.id.choose_region_btn;
        }

        // Any stored value other than "white", including "black", checks the other background
        // button. The same holds for the font colour below.
        if (Intrinsics.areEqual(bgColor, "white")) {
            this.getBinding().radioButton4.setChecked(true);
        } else {
            this.getBinding().radioButton.setChecked(true);
        }

        if (Intrinsics.areEqual(fontColor, "white")) {
            this.getBinding().radioButton5.setChecked(true);
        } else {
            this.getBinding().radioButton1.setChecked(true);
        }

        // The alpha is set by hand because the slider listener is attached only later and would
        // not fire for this initial value.
        this.getBinding().slider.setValue((float) transparency);
        float it = (100 - transparency) / 100.0f;
        this.getBinding().includedBinding.backgroundImage.setAlpha(it);
        // Run once for the restored radio state, since the radioGroup2 listener below is not
        // attached yet.
        this.updateLocationPermissionView(this.getBinding().radioGroup2.getCheckedRadioButtonId());
        // These listeners are attached after the controls are restored, so restoring does not
        // trigger a preview redraw for each control.
        this.getBinding().radioGroup2.setOnCheckedChangeListener((group, id) -> {
            onCreate$lambda$3(this, group, id);
        });
        this.getBinding().radioButton3.setOnClickListener((view) -> {
            onCreate$lambda$4(this, view);
        });
        this.getBinding().radioButton2.setOnClickListener((view) -> {
            onCreate$lambda$5(this, view);
        });
        this.getBinding().locationPermissionLayout.setOnClickListener((view) -> {
            onCreate$lambda$6(this, view);
        });
        this.getBinding().radioGroup.setOnCheckedChangeListener((group, id) -> {
            onCreate$lambda$7(this, group, id);
        });
        this.getBinding().radioGroup1.setOnCheckedChangeListener((group, id) -> {
            onCreate$lambda$8(this, group, id);
        });
        this.getBinding().slider.addOnChangeListener((slider, value, fromUser) -> {
            onCreate$lambda$9(this, slider, value, fromUser);
        });
        // First drawing of the preview, using the restored settings.
        this.refreshWidgetPreview();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_CANCELED (0) is set first, so closing the screen without saving makes the widget
        // host drop a newly placed widget.
        this.setResult(0);
        // The first getBinding call happens here, after super.onCreate, and it inflates and
        // installs the layout.
        this.getBinding().materialButton.setOnClickListener((view) -> {
            onCreate$lambda$2(this, view);
        });
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.appWidgetId = extras.getInt("appWidgetId", 0);
            this.isUpdateMode = extras.getBoolean("update_set", false);
        }

        // An id of 0 means no valid widget, and the screen closes without binding any state.
        if (this.appWidgetId == 0) {
            this.finish();
        } else {
            this.bindInitialState();
            this.onLayoutReady();
        }
    }

    /**
     * Refreshes the permission panel after a foreground (2) or background (3) request. The grant
     * results are not read; the panel re-queries LocationPermissions itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull final String[] permissions, @NotNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2 || requestCode == 3) {
            this.updateLocationPermissionView(this.getBinding().radioGroup2.getCheckedRadioButtonId());
        }
    }

    /**
     * Fills the preview's six forecast columns. Each column shows the time label, icon and
     * temperature of a three-hour step after the current three-hour slot, read from stored hour
     * forecasts. Afterwards the font colour is applied to all twelve texts.
     */
    public final void updateForecastRow(String areaCode, int fontColor) {
        // One Calendar is advanced in place across the loop, so each column builds on the time of
        // the previous one.
        Calendar calendarTime = Calendar.getInstance();
        int currentHour = calendarTime.get(Calendar.HOUR_OF_DAY);
        // Start from the current three-hour slot.
        calendarTime.set(Calendar.HOUR_OF_DAY, currentHour / 3 * 3);

        // Worked example: at 14:xx the slot start is 12, and the six columns become 15, 18, 21,
        // 00, 03 and 06. Adding hours past midnight moves the date forward, so the 00 column
        // queries the next day's date.
        for (int i = 1; i < 7; i++) {
            calendarTime.add(Calendar.HOUR_OF_DAY, 3);
            DateFormatter formatter = DateFormatter.INSTANCE;
            Date date = calendarTime.getTime();
            // Date and hour strings are taken from the same Calendar instant, so a column that
            // crosses midnight gets a matching date.
            String nowDate = formatter.format(date, "yyyyMMdd");
            Date date1 = calendarTime.getTime();
            String nowTime = formatter.format(date1, "HH");
            // Looks up the exact area, date and hour. It returns null when no forecast is stored
            // for that slot.
            HourWeatherEnt hourWeather = getWeatherDao().findHourWeather(areaCode, nowDate, nowTime);

            switch (i) {
                case 1: {
                    getBinding().includedBinding.detailText2.setText(nowTime);
                    // With no stored forecast, a column shows the fixed "800" weather id and a "-"
                    // temperature instead of staying blank.
                    String sky = "800";
                    String tmp = "-";
                    if (hourWeather != null) {
                        sky = hourWeather.getWeatherId();
                        tmp = hourWeather.getTemp();
                    }
                    WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                    // Day or night is decided by the other widget's configure helper, from this
                    // area's stored data, the column's date and its hour parsed from "HH" (0–23).
                    boolean daytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(getWeatherDao(), areaCode, nowDate, Integer.parseInt(nowTime));
                    // The last argument selects the icon variant for a dark background; it is true
                    // only when black_bg_btn is checked.
                    int resId = weatherHelper.getWeatherIcon(sky, daytime, getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);

                    getBinding().includedBinding.detailIcon3.setImageResource(resId);
                    getBinding().includedBinding.detailText10.setText(getString(R.string.temp_and_dot, tmp));
                    break;
                }
                case 2: {
                    getBinding().includedBinding.detailText3.setText(nowTime);
                    String sky = "800";
                    String tmp = "-";
                    if (hourWeather != null) {
                        sky = hourWeather.getWeatherId();
                        tmp = hourWeather.getTemp();
                    }
                    WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                    boolean daytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(getWeatherDao(), areaCode, nowDate, Integer.parseInt(nowTime));
                    int resId = weatherHelper.getWeatherIcon(sky, daytime, getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);

                    getBinding().includedBinding.detailIcon4.setImageResource(resId);
                    getBinding().includedBinding.detailText11.setText(getString(R.string.temp_and_dot, tmp));
                    break;
                }
                case 3: {
                    getBinding().includedBinding.detailText4.setText(nowTime);
                    String sky = "800";
                    String tmp = "-";
                    if (hourWeather != null) {
                        sky = hourWeather.getWeatherId();
                        tmp = hourWeather.getTemp();
                    }
                    WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                    boolean daytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(getWeatherDao(), areaCode, nowDate, Integer.parseInt(nowTime));
                    int resId = weatherHelper.getWeatherIcon(sky, daytime, getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);

                    getBinding().includedBinding.detailIcon5.setImageResource(resId);
                    getBinding().includedBinding.detailText12.setText(getString(R.string.temp_and_dot, tmp));
                    break;
                }
                case 4: {
                    getBinding().includedBinding.detailText5.setText(nowTime);
                    String sky = "800";
                    String tmp = "-";
                    if (hourWeather != null) {
                        sky = hourWeather.getWeatherId();
                        tmp = hourWeather.getTemp();
                    }
                    WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                    boolean daytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(getWeatherDao(), areaCode, nowDate, Integer.parseInt(nowTime));
                    int resId = weatherHelper.getWeatherIcon(sky, daytime, getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);

                    getBinding().includedBinding.detailIcon6.setImageResource(resId);
                    getBinding().includedBinding.detailText13.setText(getString(R.string.temp_and_dot, tmp));
                    break;
                }
                case 5: {
                    getBinding().includedBinding.detailText6.setText(nowTime);
                    String sky = "800";
                    String tmp = "-";
                    if (hourWeather != null) {
                        sky = hourWeather.getWeatherId();
                        tmp = hourWeather.getTemp();
                    }
                    WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                    boolean daytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(getWeatherDao(), areaCode, nowDate, Integer.parseInt(nowTime));
                    int resId = weatherHelper.getWeatherIcon(sky, daytime, getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);

                    getBinding().includedBinding.detailIcon7.setImageResource(resId);
                    getBinding().includedBinding.detailText14.setText(getString(R.string.temp_and_dot, tmp));
                    break;
                }
                case 6: {
                    String sky = "800";
                    String tmp = "-";
                    getBinding().includedBinding.detailText7.setText(nowTime);
                    if (hourWeather != null) {
                        sky = hourWeather.getWeatherId();
                        tmp = hourWeather.getTemp();
                    }
                    WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                    boolean daytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(getWeatherDao(), areaCode, nowDate, Integer.parseInt(nowTime));
                    int resId = weatherHelper.getWeatherIcon(sky, daytime, getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);

                    getBinding().includedBinding.detailIcon8.setImageResource(resId);
                    getBinding().includedBinding.detailText15.setText(getString(R.string.temp_and_dot, tmp));
                    break;
                }
                default:
                    break;
            }
        }
        // Applied after the loop so that every time and temperature text uses the current font
        // colour, including columns without data.
        getBinding().includedBinding.detailText2.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText10.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText3.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText11.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText4.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText12.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText5.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText13.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText6.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText14.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText7.setTextColor(ContextCompat.getColor((Context) this, fontColor));
        getBinding().includedBinding.detailText15.setTextColor(ContextCompat.getColor((Context) this, fontColor));
    }

    /**
     * Shows PM10 and PM2.5 status lines coloured by their grades. isBaseAirW, derived from the "W"
     * preference, is passed to the WeatherHelper grading calls. Without air data both lines end in
     * " -" and stay grey.
     */
    public final void updateAirQualityViews(CurrentAirEnt currentAir, boolean isBaseAirW) {
        // Grey is the colour for both lines unless graded values replace it below.
        int fineDustColor = ContextCompat.getColor(this.getApplicationContext(), R.color.colorGrey700);
        int ultraFineDustColor = ContextCompat.getColor(this.getApplicationContext(), R.color.colorGrey700);
        String pm10Status;
        String pm25Status;
        Unit value;
        if (currentAir != null) {
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            Context applicationContext = this.getApplicationContext();
            // PM10 is graded with getFineDustGrade and PM2.5 with getDustGradeByFlag. The same
            // grade drives both the text and, further down, the colour.
            String pm10GradeTxt = weatherHelper.getAirGradeText(applicationContext, weatherHelper.getFineDustGrade(isBaseAirW, currentAir.getPm10Value1h()));
            Context applicationContext1 = this.getApplicationContext();
            String pm25GradeTxt = weatherHelper.getAirGradeText(applicationContext1, weatherHelper.getDustGradeByFlag(isBaseAirW, currentAir.getPm25Value1h()));
            // Each line is label, space, grade text and the raw value in parentheses; a PM10 value
            // of 45 gives "<pm10 label> <grade>(45)".
            pm10Status = this.getString(R.string.pm10_air_status) + " " + pm10GradeTxt + "(" + currentAir.getPm10Value1h() + ")";
            pm25Status = this.getString(R.string.pm25_air_status) + " " + pm25GradeTxt + "(" + currentAir.getPm25Value1h() + ")";
            Context applicationContext2 = this.getApplicationContext();
            fineDustColor = weatherHelper.getLevelColor(applicationContext2, weatherHelper.getFineDustGrade(isBaseAirW, currentAir.getPm10Value1h()));
            Context applicationContext3 = this.getApplicationContext();
            ultraFineDustColor = weatherHelper.getLevelColor(applicationContext3, weatherHelper.getDustGradeByFlag(isBaseAirW, currentAir.getPm25Value1h()));
            value = Unit.INSTANCE;
        } else {
            pm10Status = "";
            value = null;
            pm25Status = "";
        }

        // value is null only when currentAir was null, so this replaces the empty strings with the
        // labelled "-" placeholders.
        if (value == null) {
            pm10Status = this.getApplicationContext().getString(R.string.pm10_air_status) + " -";
            pm25Status = this.getApplicationContext().getString(R.string.pm25_air_status) + " -";
        }

        this.getBinding().includedBinding.detailText8.setText(pm10Status);
        this.getBinding().includedBinding.detailText9.setText(pm25Status);
        this.getBinding().includedBinding.detailText8.setTextColor(fineDustColor);
        this.getBinding().includedBinding.detailText9.setTextColor(ultraFineDustColor);
    }

    /**
     * Sets the large current-weather icon. With stored weather, day or night comes from that
     * area's data at the weather's date and the current hour. Without it, the "800" icon is used
     * with WeatherHelper.isDaytime().
     */
    public final void updateSkyIcon(CurrentWeatherEnt currentWeather) {
        boolean isDay = true;
        Unit value;
        if (currentWeather != null) {
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            // Daylight is judged for the current hour of the weather's stored date.
            boolean isDaytime = CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(this.getWeatherDao(), currentWeather.getAreaCode(), currentWeather.getWeatherDate(), Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            int resourceId = weatherHelper.getWeatherIcon(currentWeather.getWeatherId(), isDaytime, this.getPrefs().getIconType(), getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn);
            this.getBinding().includedBinding.detailIcon0.setImageResource(resourceId);
            value = Unit.INSTANCE;
        } else {
            value = null;
        }

        if (value == null) {
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            // The ternary reduces to "black_bg_btn is checked", since isDay is always true here.
            // It matches the dark-variant flag used in the branch above.
            int resourceId = weatherHelper.getWeatherIcon("800", weatherHelper.isDaytime(), this.getPrefs().getIconType(), this.getBinding().radioGroup.getCheckedRadioButtonId() != R.id.black_bg_btn ? false : isDay);
            this.getBinding().includedBinding.detailIcon0.setImageResource(resourceId);
        }
    }

    /**
     * Fills the current temperature and description texts and colours both with the given colour
     * resource. Without weather data both show "-" placeholders.
     */
    public final void updateCurrentTemperature(CurrentWeatherEnt currentWeather, int transparentViewColor) {
        Unit value;
        if (currentWeather != null) {
            WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            Context applicationContext = this.getApplicationContext();
            String skyText = weatherHelper.getSkyDescription(applicationContext, currentWeather.getWeatherId());
            Context applicationContext1 = this.getApplicationContext();
            String windText = weatherHelper.getWindStrengthText(applicationContext1, DateFormatter.INSTANCE.parseWindSpeed(currentWeather.getWindSpeed()));
            String tempText = this.getApplicationContext().getString(R.string.temp_and_dot, currentWeather.getTemp());
            String descText = String.valueOf(skyText);
            // Wind text is appended only when it is non-empty and not "-". Sky text S and wind
            // text W give "S • W"; with no usable wind the description is S alone.
            if (windText != null && windText.length() != 0 && !Intrinsics.areEqual(windText, "-")) {
                descText = descText + " \u2022 " + windText;
            }

            this.getBinding().includedBinding.currentTempText.setText(tempText);
            this.getBinding().includedBinding.currentDescText.setText(descText);
            value = Unit.INSTANCE;
        } else {
            value = null;
        }

        // Without current weather, the temperature uses the same format with "-", so the degree
        // mark stays and only the value is missing.
        if (value == null) {
            this.getBinding().includedBinding.currentTempText.setText(this.getApplicationContext().getString(R.string.temp_and_dot, "-"));
            this.getBinding().includedBinding.currentDescText.setText("-");
        }

        // Colour is set after either branch, so placeholders also follow the chosen font colour.
        this.getBinding().includedBinding.currentTempText.setTextColor(ContextCompat.getColor((Context) this, transparentViewColor));
        this.getBinding().includedBinding.currentDescText.setTextColor(ContextCompat.getColor((Context) this, transparentViewColor));
    }

    /**
     * Central redraw of the preview, called from every control change and after the region picker
     * returns. It resolves the area code from the unsaved control state, loads current weather,
     * forecast and air data for it, and applies the colour choices. It then delegates to the
     * update* methods in order.
     */
    public final void refreshWidgetPreview() {
        Context applicationContext = this.getApplicationContext();
        // The stored code is the fallback when the picked-area radio is on but no new area has
        // been picked.
        String currentAreaCode = Companion.getAreaCode(applicationContext, this.appWidgetId);
        if (this.getBinding().radioButton3.isChecked()) {
            currentAreaCode = "0";
        } else if (this.selectedArea != null) {
            AreaEnt it = this.selectedArea;
            currentAreaCode = it.getAreaCode();
        }

        WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        // WeatherHelper resolves the code into an AreaEnt; everything below reads data by the
        // resolved area's code.
        AreaEnt area = weatherHelper.getAreaEntOrDefault(this.getWeatherDao(), this.getWeatherUserDao(), currentAreaCode);
        CurrentWeatherEnt currentWeather = this.getWeatherDao().findCurrentWeather(area.getAreaCode());
        // Missing current fields are filled from the nearest hour forecast. Only the in-memory
        // entity is changed, just before it is passed to the display methods.
        if (currentWeather != null) {
            Calendar calendar = Calendar.getInstance();
            // Past the half hour, the next hour's forecast fills the gaps.
            if (calendar.get(Calendar.MINUTE) > 30) {
                // The comparison is strict, so at 14:30 the 14 forecast is used and at 14:31 the
                // 15 one; past 23:30 the date also moves to the next day.
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            }

            DateFormatter formatter = DateFormatter.INSTANCE;
            Date time = calendar.getTime();
            String baseDate = formatter.format(time, "yyyyMMdd");
            Date time1 = calendar.getTime();
            String baseTime = formatter.format(time1, "HH");
            HourWeatherEnt hourWeather = this.getWeatherDao().findHourWeather(area.getAreaCode(), baseDate, baseTime);
            if (hourWeather != null) {
                CharSequence weatherId = currentWeather.getWeatherId();
                // Only empty or null fields are replaced, so current values that are present
                // always win over the forecast.
                if (weatherId == null || weatherId.length() == 0) {
                    currentWeather.setWeatherId(hourWeather.getWeatherId());
                }

                CharSequence temp = currentWeather.getTemp();
                if (temp == null || temp.length() == 0) {
                    currentWeather.setTemp(hourWeather.getTemp());
                }
            }
        }

        // The air grading standard comes from the app preferences: "W" gives true and any other
        // value false.
        boolean isBaseAirW = Intrinsics.areEqual(this.getPrefs().getBaseAir(), "W");
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date now = Calendar.getInstance().getTime();
        String today = formatter.format(now, "yyyyMMdd");
        CurrentAirEnt currentAir = weatherHelper.getCurrentAirEntity(this.getWeatherDao(), area.getAreaCode(), today);
        // The background choice gives three values: a night background drawable when black is
        // checked, a light one otherwise, and a tint for detailIcon1 and detailIcon2 taken from
        // the opposite scheme. The font choice picks grey900 for black and white otherwise.
        int backgroundRes = this.getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? R.drawable.shape_widget_night_bg : R.drawable.shape_widget_light_bg;
        int fontRes = this.getBinding().radioGroup1.getCheckedRadioButtonId() == R.id.black_font_btn ? R.color.colorGrey900 : R.color.colorWhite;
        int colorFilter = this.getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? R.color.light_widget_bg : R.color.night_widget_bg;
        this.getBinding().includedBinding.backgroundImage.setImageResource(backgroundRes);
        this.getBinding().includedBinding.detailIcon2.setColorFilter(ContextCompat.getColor((Context) this, colorFilter));
        this.getBinding().includedBinding.detailIcon1.setColorFilter(ContextCompat.getColor((Context) this, colorFilter));
        // Each update method receives the font colour resource id and resolves it itself, so all
        // texts follow the same choice.
        this.updateLocationLabel(fontRes);
        this.updateSkyIcon(currentWeather);
        this.updateCurrentTemperature(currentWeather, fontRes);
        this.updateAirQualityViews(currentAir, isBaseAirW);
        this.updateForecastRow(area.getAreaCode(), fontRes);
    }

    /**
     * Shows the address for the current choice and colours it. Current location shows detailText1
     * and the address of bookmark "0", falling back to default_address. A picked area hides
     * detailText1 and shows the area's address.
     */
    public final void updateLocationLabel(int transparentViewColor) {
        if (this.getBinding().radioButton3.isChecked()) {
            this.getBinding().includedBinding.detailText1.setVisibility(View.VISIBLE);
            // The current-location entry is kept as a bookmark with area code "0", the same code
            // stored for such widgets.
            BookmarkRegionEnt bookmark = this.getWeatherUserDao().findByAreaCode("0");
            Unit value;
            if (bookmark != null) {
                this.getBinding().includedBinding.addressText.setText(bookmark.getAddress());
                value = Unit.INSTANCE;
            } else {
                value = null;
            }

            if (value == null) {
                this.getBinding().includedBinding.addressText.setText(this.getString(R.string.default_address));
            }
        } else {
            this.getBinding().includedBinding.detailText1.setVisibility(View.GONE);
            AreaEnt area = this.selectedArea;
            // With no newly picked area, the stored code is looked up. If that area is not found,
            // the address text keeps whatever it showed before.
            if (area == null) {
                Context applicationContext = this.getApplicationContext();
                area = this.getWeatherDao().findAreaByCode(Companion.getAreaCode(applicationContext, this.appWidgetId));
                if (area != null) {
                    this.getBinding().includedBinding.addressText.setText(area.getAddress());
                }
            } else {
                this.getBinding().includedBinding.addressText.setText(area.getAddress());
            }
        }

        // Colour is applied in every branch, including the one that leaves the text unchanged.
        this.getBinding().includedBinding.addressText.setTextColor(ContextCompat.getColor((Context) this, transparentViewColor));
    }

    /**
     * Permission panel, shown only while the current-location radio is selected. It has three
     * states: no foreground access gives a red title and a visible arrow; foreground only gives a
     * light-blue background-access title and a visible arrow; both granted gives a primary-colour
     * title, the ok text and a hidden arrow.
     */
    public final void updateLocationPermissionView(final int checkedRadioButtonId) {
        if (checkedRadioButtonId == R.id.cur_region_btn) {
            View locationPermissionLayout = getBinding().locationPermissionLayout;
            locationPermissionLayout.setVisibility(View.VISIBLE);
            LocationPermissions permissions = LocationPermissions.INSTANCE;
            TextView descriptionView;
            int descriptionRes;
            // Foreground is checked first; background access only matters once foreground is
            // granted.
            if (!permissions.isForegroundGranted((Context) this)) {
                getBinding().textView1.setTextColor(ContextCompat.getColor((Context) this, R.color.colorRed500));
                getBinding().textView1.setText(getString(R.string.access_location));
                descriptionView = getBinding().textView;
                descriptionRes = R.string.need_location_access;
            } else {
                // Fully granted is the one state that hides the arrow and returns early, because
                // there is nothing left to request.
                if (permissions.isBackgroundGranted((Context) this)) {
                    getBinding().textView1.setTextColor(ContextCompat.getColor((Context) this, R.color.textColorPrimary));
                    getBinding().textView1.setText(getString(R.string.access_location));
                    getBinding().textView.setText(getString(R.string.ok_access_location));
                    View locationNextImg = getBinding().imageView;
                    locationNextImg.setVisibility(View.GONE);
                    return;
                }
                getBinding().textView1.setTextColor(ContextCompat.getColor((Context) this, R.color.colorLightBlue500));
                getBinding().textView1.setText(getString(R.string.access_location_background));
                descriptionView = getBinding().textView;
                descriptionRes = R.string.need_background_location_access;
            }
            // Shared tail of the two states that still need a grant: it sets the chosen
            // description and shows the arrow that invites a tap.
            descriptionView.setText(getString(descriptionRes));
            View locationNextImg = getBinding().imageView;
            locationNextImg.setVisibility(View.VISIBLE);
            return;
        }
        // For a picked area no location permission is needed, so the panel is hidden.
        View locationPermissionLayout = getBinding().locationPermissionLayout;
        locationPermissionLayout.setVisibility(View.GONE);
    }

    /**
     * Stores and retrieves the per-widget preference values.
     */
    public static final class Companion {
        /**
         * One private preferences file (mode 0 is MODE_PRIVATE) holds the settings of every widget
         * of this kind, separated by key suffixes.
         */
        private static final String PREFS_NAME = "com.dormeno.weather.ui.widget.HourWeatherAppWidget";
        /**
         * Each key is a prefix followed by the widget id; widget 17's area code, for example, is
         * stored under "appwidget_area_code_17".
         */
        private static final String PREFS_KEY_AREA_CODE = "appwidget_area_code_";
        private static final String PREFS_KEY_BG_COLOR = "appwidget_bg_color_";
        private static final String PREFS_KEY_FONT_COLOR = "appwidget_font_color_";
        private static final String PREFS_KEY_TRANSPARENT = "appwidget_transparent_";

        /**
         * Writers use apply, which updates the in-memory preferences at once and writes to disk in
         * the background, so a read right after a put sees the new value.
         */
        public final void putAreaCode(Context context, int appWidgetId, String areaCode) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.putString(PREFS_KEY_AREA_CODE + appWidgetId, areaCode);
            prefs.apply();
        }

        /** Reads the stored region code or {@code "0"} for the current location. */
        public final String getAreaCode(Context context, int appWidgetId) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
            String key = PREFS_KEY_AREA_CODE + appWidgetId;
            String areaCode = prefs.getString(key, "0");
            // The null check guards against a stored null string, so callers always get a non-null
            // code and "0" when unset.
            return areaCode != null ? areaCode : "0";
        }

        public final void putBgColor(Context context, int appWidgetId, String bgColor) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.putString(PREFS_KEY_BG_COLOR + appWidgetId, bgColor);
            prefs.apply();
        }

        public final String getBgColor(Context context, int appWidgetId) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
            String key = PREFS_KEY_BG_COLOR + appWidgetId;
            // "white" is the default background, which bindInitialState maps to the white
            // background button.
            String bgColor = prefs.getString(key, "white");
            return bgColor != null ? bgColor : "white";
        }

        public final void putFontColor(Context context, int appWidgetId, String fontColor) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.putString(PREFS_KEY_FONT_COLOR + appWidgetId, fontColor);
            prefs.apply();
        }

        public final String getFontColor(Context context, int appWidgetId) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
            String key = PREFS_KEY_FONT_COLOR + appWidgetId;
            // "black" is the default font colour.
            String fontColor = prefs.getString(key, "black");
            return fontColor != null ? fontColor : "black";
        }

        public final void putTransparency(Context context, int appWidgetId, int transparency) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.putInt(PREFS_KEY_TRANSPARENT + appWidgetId, transparency);
            prefs.apply();
        }

        public final int getTransparency(Context context, int appWidgetId) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
            String key = PREFS_KEY_TRANSPARENT + appWidgetId;
            // An unset transparency reads as 0, which the preview shows as a fully opaque
            // background.
            return prefs.getInt(key, 0);
        }

        /**
         * The clear methods remove one widget's key each and leave other widgets' settings
         * untouched.
         */
        public final void clearAreaCode(Context context, int appWidgetId) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.remove(PREFS_KEY_AREA_CODE + appWidgetId);
            prefs.apply();
        }

        public final void clearBgColor(Context context, int appWidgetId) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.remove(PREFS_KEY_BG_COLOR + appWidgetId);
            prefs.apply();
        }

        public final void clearFontColor(Context context, int appWidgetId) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.remove(PREFS_KEY_FONT_COLOR + appWidgetId);
            prefs.apply();
        }

        public final void clearTransparency(Context context, int appWidgetId) {
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            prefs.remove(PREFS_KEY_TRANSPARENT + appWidgetId);
            prefs.apply();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
