/*
 * Lets the user configure one instance of the six-day weather home-screen widget: a region
 * (current location or a picked area), background colour, font colour and background transparency,
 * with a live preview built from locally stored weather data. The widget id arrives in the
 * launching intent, and each setting is saved in a private SharedPreferences file under a key that
 * ends with that id. initControls loads the saved values into the radio groups and slider, and
 * every change calls refreshPreview, which reads the database and redraws the preview through the
 * bind methods. The confirm button checks location permissions when current location is chosen,
 * saves all four settings, redraws the real widget, returns the widget id and asks the weather
 * receiver to refresh.
 */
package com.dormeno.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import app.binding.SettingsBaseBinding;

import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;
import com.dormeno.weather.ui.bookmark.RegionListActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import preferences.AppPreferences;

import app.weather.util.DateFormatter;
import app.weather.util.LocationPermissions;
import app.weather.util.WeatherHelper;

/**
 * The configuration screen for the {@link Day6WeatherAppWidget Day6WeatherAppWidget} AppWidget.
 */
@AndroidEntryPoint
public final class Day6WeatherAppWidgetConfigureActivity extends BaseActivity implements AlertDialogListener {

    /**
     * Shared holder for the per-widget preference helpers and the day-forecast lookup, reachable
     * without an activity instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Name of the SharedPreferences file that holds every widget's settings; each widget's keys
     * are kept apart by the id suffix.
     */
    private static final String PREFS_NAME = "com.dormeno.weather.ui.widget.Day6WeatherAppWidget";
    /**
     * Common prefix for all keys, so widget 17's area is stored under "appwidget_area_code_17".
     */
    private static final String PREF_PREFIX_KEY = "appwidget_";
    /**
     * Starts as INVALID_APPWIDGET_ID and is replaced in onCreate from the launching intent;
     * onCreate finishes the activity when it stays invalid.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Lazy, so the layout is inflated and set as the content view by the first getBinding() call,
     * which happens in onCreate after super.onCreate.
     */
    public final Lazy<SettingsBaseBinding> binding;
    /**
     * Hilt fills the injected fields during onCreate, so they can be read only from onCreate on,
     * not in the constructor or field initializers.
     */
    @Inject
    public AppPreferences prefs;
    @Inject
    public BookmarkRegionDao weatherUserDao;
    @Inject
    public WeatherDao weatherDao;
    /**
     * Area returned by the region picker; null until the user picks one, and then it takes
     * precedence over the saved area code.
     */
    public AreaEnt selectedArea;

    public Day6WeatherAppWidgetConfigureActivity() {
        binding = LazyKt.lazy(new Function0<SettingsBaseBinding>() {
            @Override
            public SettingsBaseBinding invoke() {
                // DataBindingUtil.setContentView both inflates the layout and sets it on the
                // activity, so no separate setContentView call is made.
                return DataBindingUtil.setContentView(Day6WeatherAppWidgetConfigureActivity.this, R.layout.day_6_weather_app_widget_configure);
            }
        });
    }

    /**
     * Last confirmed button of radioGroup2; it lets a cancelled region pick put the check back
     * where it was.
     */
    public int checkedRegionBtnId;
    /**
     * Read from the "update_set" extra; when true the confirm button does not set an OK result, so
     * the RESULT_CANCELED set in onCreate stays.
     */
    public boolean updateSet;
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> regionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleRegionResult);

    /**
     * Handles the region picker's result: an OK result with data confirms the choose-region button
     * and stores the picked area; anything else undoes the check.
     */
    private void handleRegionResult(final ActivityResult result) {
        final ActivityResult result1 = result;
        final int resultCode = result1.getResultCode();
        final Intent intent = result1.getData();
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                checkedRegionBtnId = R.id.choose_region_btn;
                // The picker returns the chosen area as a Parcelable under "choose_item"; it
                // becomes the area for the preview and for saving.
                this.selectedArea = intent.getParcelableExtra("choose_item");
                refreshPreview();
                return;
            }
        }
        // No region was picked: restore the previous region selection
        getBinding().radioGroup2.check(checkedRegionBtnId);
        refreshPreview();
    }

    public final SettingsBaseBinding getBinding() {
        return binding.getValue();
    }

    /**
     * Sets a cancelled result, wires the confirm button, reads the widget id and update flag from
     * the intent, then fills the controls and preview.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        // Confirm handler: gate on location permissions, save the four settings, redraw the
        // widget, report the result and trigger a weather refresh.
        getBinding().materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The permission checks apply only to the current-location option; foreground
                // access is checked before background access.
                if (getBinding().radioButton3.isChecked()) {
                    final LocationPermissions locationPermissions = LocationPermissions.INSTANCE;
                    if (!locationPermissions.hasForegroundPermission(Day6WeatherAppWidgetConfigureActivity.this)) {
                        final AlertDialogFragment alertDialog = new AlertDialogFragment(
                                Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.alert),
                                Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.need_access_location_permission),
                                Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.ok));
                        final FragmentManager fragmentManager = getSupportFragmentManager();
                        alertDialog.show(fragmentManager, "ForegroundBaseAlertDialog");
                        // Returning here leaves every setting unsaved and the screen open, so the
                        // user can grant access and press the button again.
                        return;
                    }
                    if (!locationPermissions.hasBackgroundPermission(Day6WeatherAppWidgetConfigureActivity.this)) {
                        final AlertDialogFragment alertDialog = new AlertDialogFragment(
                                Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.alert),
                                Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.need_access_background_location_permission),
                                Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.ok));
                        final FragmentManager fragmentManager = getSupportFragmentManager();
                        alertDialog.show(fragmentManager, "BackgroundBaseAlertDialog");
                        return;
                    }
                }

                final Day6WeatherAppWidgetConfigureActivity.Companion companion = Day6WeatherAppWidgetConfigureActivity.Companion;
                // Starts from the saved code (default "0"); if the choose-region option is checked
                // but nothing was picked this visit, the saved code is written back unchanged.
                String areaCode = companion.getAreaCode(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId);
                if (getBinding().radioButton3.isChecked()) {
                    areaCode = "0"; // current location
                } else {
                    if (selectedArea != null) {
                        areaCode = selectedArea.getAreaCode();
                    }
                }

                // Only "0" or an area's code is stored; initControls and refreshPreview read "0"
                // as the current-location option.
                companion.saveAreaCode(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId, areaCode);

                final String bgColor;
                // Any checked id other than black_bg_btn, including none (-1), is stored as
                // "white".
                final int radioButtonId = getBinding().radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.black_bg_btn) {
                    bgColor = "black";
                } else {
                    bgColor = "white";
                }

                companion.saveBgColor(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId, bgColor);

                final String fontColor;
                // Same rule for the font: only black_font_btn gives "black", anything else gives
                // "white".
                final int radioFontId = getBinding().radioGroup1.getCheckedRadioButtonId();
                if (radioFontId == R.id.black_font_btn) {
                    fontColor = "black";
                } else {
                    fontColor = "white";
                }

                companion.saveFontColor(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId, fontColor);

                final Day6WeatherAppWidgetConfigureActivity.Companion companion1 = Day6WeatherAppWidgetConfigureActivity.Companion;
                // The slider value is a float and the cast truncates it, so 42.7 is saved as 42
                // percent.
                final int tranPercent = (int) getBinding().slider.getValue();
                companion1.saveTransparent(Day6WeatherAppWidgetConfigureActivity.this,
                        appWidgetId, tranPercent);

                // It is the responsibility of the configuration activity to update the app widget
                final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(Day6WeatherAppWidgetConfigureActivity.this);
                // Called after every apply() above; apply() updates the in-memory preferences at
                // once, so readers of this preferences file in the same process already see the
                // new values.
                final Day6WeatherAppWidget.WidgetRenderer renderer = Day6WeatherAppWidget.renderer;
                renderer.updateWidget(Day6WeatherAppWidgetConfigureActivity.this,
                        appWidgetManager, appWidgetId);

                // A fresh placement must return OK with the widget id for the host to keep the
                // widget; with update_set true this step is skipped.
                if (!updateSet) {
                    // Make sure we pass back the original appWidgetId
                    final Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    setResult(RESULT_OK, resultValue);
                }
                // Explicit broadcast to UpdateWeatherReceiver inside this app, sent before
                // finish() so the widget's data gets refreshed after configuration.
                Intent refreshIntent = new Intent(getApplicationContext(), UpdateWeatherReceiver.class);
                sendBroadcast(refreshIntent);
                finish();
            }
        });

        // Find the widget id from the intent.
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // Defaulting to INVALID_APPWIDGET_ID means a missing extra is caught by the check just
            // below.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            updateSet = extras.getBoolean("update_set", false);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // The cancelled result set above is what the caller receives, since nothing was saved.
            finish();
            return;
        }

        // Must run after appWidgetId is known, because every saved value is looked up by that id.
        initControls();
        initPlaceholder();
    }

    public final void initPlaceholder() {
    }

    /**
     * Restores this widget's saved settings into the controls, sets the preview's opacity,
     * attaches the listeners and draws the first preview.
     */
    public final void initControls() {
        final Companion companion = Companion;
        final String areaCode = companion.getAreaCode(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId);
        final String bgColor = companion.getBgColor(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId);
        final String fontColor = companion.getFontColor(Day6WeatherAppWidgetConfigureActivity.this,
                appWidgetId);
        final int trans = companion.getTransparent(Day6WeatherAppWidgetConfigureActivity.this, appWidgetId);
        // Stored "0" means current location; any other code, including a real area, checks the
        // choose-region button.
        if (Objects.equals(areaCode, "0")) {
            getBinding().radioButton3.setChecked(true);
            this.checkedRegionBtnId = R.id.cur_region_btn;
        } else {
            getBinding().radioButton2.setChecked(true);
            this.checkedRegionBtnId = R.id.choose_region_btn;
        }

        // Only an exact "white" selects radioButton4; any other stored value selects radioButton.
        if (Objects.equals(bgColor, "white")) {
            getBinding().radioButton4.setChecked(true);
        } else {
            getBinding().radioButton.setChecked(true);
        }

        // Same pattern for the font: exact "white" selects radioButton5, anything else
        // radioButton1.
        if (Objects.equals(fontColor, "white")) {
            getBinding().radioButton5.setChecked(true);
        } else {
            getBinding().radioButton1.setChecked(true);
        }

        getBinding().slider.setValue(trans);
        // Transparency is inverted into opacity: a saved 30 gives (100 - 30) / 100 = 0.7 alpha,
        // and 0 gives a fully opaque background.
        getBinding().widgetPreview.widgetBg.setAlpha((100 - trans) / 100f);


        // Listeners are attached after the buttons are checked, so the hint is shown once by hand
        // for the starting selection.
        final int regionBtnId = getBinding().radioGroup2.getCheckedRadioButtonId();
        updateLocationPermissionUi(regionBtnId);

        // Keeps the permission hint in step with every change of region button, including the
        // re-check after a cancelled pick.
        getBinding().radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            updateLocationPermissionUi(checkedId);
        });

        // Choosing current location is confirmed at once, so it is remembered for a later
        // cancelled pick.
        getBinding().radioButton3.setOnClickListener(v -> {
            checkedRegionBtnId = R.id.cur_region_btn;
            refreshPreview();
        });

        // Tapping choose-region always opens the picker, even if it was already checked;
        // "choose_area" is passed to RegionListActivity and the result goes to handleRegionResult.
        getBinding().radioButton2.setOnClickListener(v -> {
            final Intent regionIntent = new Intent(getApplicationContext(), RegionListActivity.class);
            regionIntent.putExtra("choose_area", true);
            regionLauncher.launch(regionIntent);
        });

        // Tapping the hint requests foreground location first; once that is held, it shows an
        // explanation dialog whose button asks for background location in onAlertDialogClick.
        getBinding().locationPermissionLayout.setOnClickListener(v -> {
            final LocationPermissions locationPermissions = LocationPermissions.INSTANCE;
            if (!locationPermissions.hasForegroundPermission(Day6WeatherAppWidgetConfigureActivity.this)) {
                ActivityCompat.requestPermissions(
                        Day6WeatherAppWidgetConfigureActivity.this,
                        locationPermissions.getForegroundPermissions().toArray(new String[0]),
                        2
                );
            } else if (!locationPermissions.hasBackgroundPermission(Day6WeatherAppWidgetConfigureActivity.this)) {
                final AlertDialogFragment alertDialog = new AlertDialogFragment(
                        Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.access_location_background),
                        Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.use_background_location_access_request),
                        Day6WeatherAppWidgetConfigureActivity.this.getString(R.string.ok)
                );
                final FragmentManager fragmentManager = getSupportFragmentManager();
                alertDialog.show(fragmentManager, "ReqBackPmBaseAlertDialog");
            }
        });

        // Colour changes redraw the whole preview because icons, text colours and tint all depend
        // on both groups.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> refreshPreview());
        getBinding().radioGroup1.setOnCheckedChangeListener((group, checkedId) -> refreshPreview());

        // Slider moves only change the preview's alpha with the same (100 - value) / 100 formula,
        // without reloading data.
        getBinding().slider.addOnChangeListener((slider, value, fromUser) ->
                getBinding().widgetPreview.widgetBg.setAlpha((100 - value) / 100.0F));

        refreshPreview();
    }

    /**
     * Shows the location hint only for the current-location button and, in it, states which access
     * is still missing; the extra image is hidden once both are granted.
     */
    public final void updateLocationPermissionUi(final int checkedId) {
        if (checkedId == R.id.cur_region_btn) {
            getBinding().locationPermissionLayout.setVisibility(View.VISIBLE);
            final LocationPermissions locationPermissions = LocationPermissions.INSTANCE;

            // No foreground access: red title asking for location.
            if (!locationPermissions.hasForegroundPermission(Day6WeatherAppWidgetConfigureActivity.this)) {
                getBinding().textView1.setTextColor(ContextCompat.getColor(this, R.color.colorRed500));
                getBinding().textView1
                        .setText(getString(R.string.access_location));
                getBinding().textView.setText(getString(R.string.need_location_access));
            } else if (!locationPermissions.hasBackgroundPermission(Day6WeatherAppWidgetConfigureActivity.this)) {
                getBinding().textView1.setTextColor(ContextCompat.getColor(this, R.color.colorLightBlue500));
                getBinding().textView1.setText(getString(R.string.access_location_background));
                getBinding().textView.setText(getString(R.string.need_background_location_access));
            } else {
                getBinding().textView1.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
                getBinding().textView1.setText(getString(R.string.access_location));
                getBinding().textView.setText(getString(R.string.ok_access_location));
                getBinding().imageView.setVisibility(View.GONE);
                return;
            }
            getBinding().imageView.setVisibility(View.VISIBLE);
        } else {
            getBinding().locationPermissionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the whole preview from the database for the region currently chosen on screen, using
     * the same area choice as the confirm button.
     */
    public final void refreshPreview() {
        final Companion companion = Companion;
        final String areaCode = companion.getAreaCode(getApplicationContext(), appWidgetId);
        String loadAreaCode = areaCode;
        if (getBinding().radioButton3.isChecked()) {
            loadAreaCode = "0"; // 0 is current location
        } else {
            if (selectedArea != null) {
                loadAreaCode = selectedArea.getAreaCode();
            }
        }

        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        // The returned area's code, not loadAreaCode, is used for all the lookups below, so the
        // preview shows whatever area this helper settles on.
        AreaEnt areaEnt = weatherHelper.getAreaEntOrDefault(
                getWeatherDao(),
                getWeatherUserDao(),
                loadAreaCode
        );

        CurrentWeatherEnt weatherEntity = getWeatherDao().findCurrentWeather(areaEnt.getAreaCode());
        if (weatherEntity != null) {
            // Rounds to the nearest hour: at 14:45 the hourly lookup uses hour "15", at 14:20 hour
            // "14"; at 23:45 add() moves to the next day, so the date key changes as well.
            Calendar instance = Calendar.getInstance();
            final int min = instance.get(Calendar.MINUTE);
            if (min > 30) {
                instance.add(Calendar.HOUR_OF_DAY, 1);
            }

            final String today = DateFormatter.INSTANCE.format(instance.getTime(), "yyyyMMdd");
            final String hour = DateFormatter.INSTANCE.format(instance.getTime(), "HH");

            final HourWeatherEnt hourWeatherEntity = getWeatherDao()
                    .findHourWeather(areaEnt.getAreaCode(), today, hour);
            // When the stored current weather has an empty or null sky id or temperature, the
            // matching field from the nearest hourly forecast fills it in for display.
            if (hourWeatherEntity != null) {
                if (weatherEntity.getWeatherId() == null || weatherEntity.getWeatherId().length() == 0) {
                    weatherEntity.setWeatherId(hourWeatherEntity.getWeatherId());
                }

                if (weatherEntity.getTemp() == null || weatherEntity.getTemp().length() == 0) {
                    weatherEntity.setTemp(hourWeatherEntity.getTemp());
                }
            }
        }

        // The "W" setting picks which grading scale the air-quality helpers use for both PM
        // readings.
        final boolean isBaseAirW = Objects.equals(getPrefs().getBaseAir(), "W");
        // The air lookup uses today's date without the half-hour rounding used for the hourly
        // lookup above.
        final String today = DateFormatter.INSTANCE.format(Calendar.getInstance().getTime(), "yyyyMMdd");
        final CurrentAirEnt currentAir = weatherHelper.getCurrentAirEntity(
                getWeatherDao(),
                areaEnt.getAreaCode(),
                today
        );

        // A checked black_bg_btn gives the night background; any other state gives the light one.
        final int widgetBgResour = getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ?
                R.drawable.shape_widget_night_bg :
                R.drawable.shape_widget_light_bg;

        final int fontColor = getBinding().radioGroup1.getCheckedRadioButtonId() == R.id.black_font_btn ?
                R.color.colorGrey900 :
                R.color.colorWhite;

        // The tint is the opposite of the background, so on a black background these two icons get
        // the light widget colour.
        final int bartColor = getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ?
                R.color.light_widget_bg :
                R.color.night_widget_bg;

        getBinding().widgetPreview.widgetBg.setImageResource(widgetBgResour);

        // Both icons are tinted with the colour picked above, the opposite of the chosen
        // background.
        getBinding().widgetPreview.forecastIcon14.setColorFilter(ContextCompat.getColor(this, bartColor));
        getBinding().widgetPreview.forecastIcon9.setColorFilter(ContextCompat.getColor(this, bartColor));

        // The address and current-state parts come first, then one bind call per forecast day,
        // today through five days ahead.
        updateAddressLabel(fontColor);
        bindCurrentSky(weatherEntity);

        bindCurrentTemp(weatherEntity, fontColor);

        bindAirQuality(currentAir, isBaseAirW);

        bindToday(areaEnt.getAreaCode(), fontColor);

        bindDayPlus1(areaEnt.getAreaCode(), fontColor);

        bindDayPlus2(areaEnt.getAreaCode(), fontColor);

        bindDayPlus3(areaEnt.getAreaCode(), fontColor);

        bindDayPlus4(areaEnt.getAreaCode(), fontColor);

        bindDayPlus5(areaEnt.getAreaCode(), fontColor);
    }

    /**
     * Fills the preview's column for five days ahead: date label, morning icon with the minimum
     * temperature, afternoon icon with the maximum.
     */
    public final void bindDayPlus5(final String regionCode, final int fontRes) {
        final Calendar instance = Calendar.getInstance();
        // add() carries into the next month or year, so the yyyyMMdd key stays a valid date near a
        // month end.
        instance.add(Calendar.DAY_OF_MONTH, 5);

        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        final Date dateTime = instance.getTime();
        final String todayForMatch = dateFormatter.format(dateTime, "yyyyMMdd");
        // getDayWeather never returns null; with no stored row the fields are empty strings, so
        // the labels show the temp_and_dot format filled with "".
        DayWeatherEnt entity = Companion.getDayWeather(getWeatherDao(), regionCode, todayForMatch);

        getBinding().widgetPreview.forecastText13.setTextColor(ContextCompat.getColor(this, fontRes));
        final Date tomorrow = instance.getTime();
        // Label in month.day form with the short weekday name in brackets, in the default locale.
        getBinding().widgetPreview.forecastText13.setText(dateFormatter.format(tomorrow, "MM.dd(E)"));

        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        // Forecast icons always pass true for the daytime flag, so the morning and afternoon icons
        // come from the same icon set; the last flag switches icons for the black background.
        int savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon7.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText12.setText(getString(R.string.temp_and_dot, entity.getMinTemp()));

        savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon8.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText14.setText(getString(R.string.temp_and_dot, entity.getMaxTemp()));
    }

    /**
     * Same layout as bindDayPlus5 for four days ahead, using the forecastText9–11 and
     * forecastIcon5–6 views.
     */
    public final void bindDayPlus4(final String regionCode, final int fontRes) {
        final Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, 4);

        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        final Date dateTime = instance.getTime();
        final String todayForMatch = dateFormatter.format(dateTime, "yyyyMMdd");
        DayWeatherEnt entity = Companion.getDayWeather(getWeatherDao(), regionCode, todayForMatch);

        getBinding().widgetPreview.forecastText10.setTextColor(ContextCompat.getColor(this, fontRes));
        final Date tomorrow = instance.getTime();
        getBinding().widgetPreview.forecastText10.setText(dateFormatter.format(tomorrow, "MM.dd(E)"));

        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        int savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon5.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText9.setText(getString(R.string.temp_and_dot, entity.getMinTemp()));

        savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon6.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText11.setText(getString(R.string.temp_and_dot, entity.getMaxTemp()));
    }

    /**
     * Same pattern for three days ahead, drawn into forecastText6–8 and forecastIcon3–4.
     */
    public final void bindDayPlus3(final String regionCode, final int fontRes) {
        final Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, 3);

        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        final Date dateTime = instance.getTime();
        final String todayForMatch = dateFormatter.format(dateTime, "yyyyMMdd");
        DayWeatherEnt entity = Companion.getDayWeather(getWeatherDao(), regionCode, todayForMatch);

        getBinding().widgetPreview.forecastText7.setTextColor(ContextCompat.getColor(this, fontRes));
        final Date tomorrow = instance.getTime();
        getBinding().widgetPreview.forecastText7.setText(dateFormatter.format(tomorrow, "MM.dd(E)"));

        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        int savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon3.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText6.setText(getString(R.string.temp_and_dot, entity.getMinTemp()));

        savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon4.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText8.setText(getString(R.string.temp_and_dot, entity.getMaxTemp()));
    }

    /**
     * Same pattern for two days ahead; the date goes to forecastText2 and the temperatures to
     * forecastText1 and forecastText4.
     */
    public final void bindDayPlus2(final String regionCode, final int fontRes) {
        final Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, 2);

        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        final Date dateTime = instance.getTime();
        final String todayForMatch = dateFormatter.format(dateTime, "yyyyMMdd");
        DayWeatherEnt entity = Companion.getDayWeather(getWeatherDao(), regionCode, todayForMatch);

        getBinding().widgetPreview.forecastText3.setTextColor(ContextCompat.getColor(this, fontRes));
        final Date tomorrow = instance.getTime();
        getBinding().widgetPreview.forecastText2.setText(dateFormatter.format(tomorrow, "MM.dd(E)"));
        getBinding().widgetPreview.forecastText2.setTextColor(ContextCompat.getColor(this, fontRes));


        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        int savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon0.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText1.setText(getString(R.string.temp_and_dot, entity.getMinTemp()));

        savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon1.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText4.setText(getString(R.string.temp_and_dot, entity.getMaxTemp()));
    }

    /**
     * Same pattern for tomorrow, drawn into forecastText21–24 and forecastIcon12–13.
     */
    public final void bindDayPlus1(final String regionCode, final int fontRes) {
        final Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, 1);

        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        final Date dateTime = instance.getTime();
        final String todayForMatch = dateFormatter.format(dateTime, "yyyyMMdd");
        DayWeatherEnt entity = Companion.getDayWeather(getWeatherDao(), regionCode, todayForMatch);

        getBinding().widgetPreview.forecastText23.setTextColor(ContextCompat.getColor(this, fontRes));
        final Date tomorrow = instance.getTime();
        getBinding().widgetPreview.forecastText22.setText(dateFormatter.format(tomorrow, "MM.dd(E)"));
        getBinding().widgetPreview.forecastText22.setTextColor(ContextCompat.getColor(this, fontRes));

        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        int savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon12.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText21.setText(getString(R.string.temp_and_dot, entity.getMinTemp()));

        savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon13.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText24.setText(getString(R.string.temp_and_dot, entity.getMaxTemp()));
    }

    /**
     * Same pattern with no day offset, so today's date key and label, drawn into forecastText17–20
     * and forecastIcon10–11.
     */
    public final void bindToday(final String regionCode, final int fontRes) {
        final Calendar instance = Calendar.getInstance();
        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        final Date dateTime = instance.getTime();
        final String todayForMatch = dateFormatter.format(dateTime, "yyyyMMdd");
        DayWeatherEnt entity = Companion.getDayWeather(getWeatherDao(), regionCode, todayForMatch);

        getBinding().widgetPreview.forecastText19.setTextColor(ContextCompat.getColor(this, fontRes));
        final Date today = instance.getTime();
        getBinding().widgetPreview.forecastText18.setText(dateFormatter.format(today, "MM.dd(E)"));
        getBinding().widgetPreview.forecastText18.setTextColor(ContextCompat.getColor(this, fontRes));

        final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
        int savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon10.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText17.setText(getString(R.string.temp_and_dot, entity.getMinTemp()));

        savedAmIcon = weatherHelper.getWeatherIcon(
                entity.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
        getBinding().widgetPreview.forecastIcon11.setImageResource(savedAmIcon);
        getBinding().widgetPreview.forecastText20.setText(getString(R.string.temp_and_dot, entity.getMaxTemp()));
    }

    /**
     * Shows the current temperature and a state line of sky description plus wind strength, or
     * dashes when no current weather is stored.
     */
    public final void bindCurrentTemp(final CurrentWeatherEnt weatherEntity, final int fontRes) {
        String curTemp = "";
        String curState = "";
        if (weatherEntity != null) {
            final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            final String sky = weatherHelper.getSkyDescription(
                    getApplicationContext(),
                    weatherEntity.getWeatherId()
            );

            // Wind speed is stored as text and parsed to a number before the strength text is
            // looked up.
            final String wind = weatherHelper.getWindStrengthText(
                    getApplicationContext(),
                    DateFormatter.INSTANCE.parseNumber(weatherEntity.getWindSpeed())
            );

            curTemp = getApplicationContext().getString(R.string.temp_and_dot, weatherEntity.getTemp());
            curState = String.valueOf(sky);
            // The wind part is appended only when it has real text: empty, null or "-" leave just
            // the sky text, otherwise e.g. "<sky> • <wind>".
            if ((wind == null || wind.length() == 0) || Objects.equals(wind, "-")) {
                // nothing to do
            } else {
                curState = curState + " \u2022 " + wind;
            }

            getBinding().widgetPreview.curTempText.setText(curTemp);
            getBinding().widgetPreview.curStateText.setText(curState);
        } else {
            getBinding().widgetPreview.curTempText.setText(getApplicationContext().getString(R.string.temp_and_dot, "-"));
            getBinding().widgetPreview.curStateText.setText("-");
        }

        // Text colours are applied in both branches, so the dashes also follow the chosen font
        // colour.
        getBinding().widgetPreview.curTempText.setTextColor(ContextCompat.getColor(this, fontRes));
        getBinding().widgetPreview.curStateText.setTextColor(ContextCompat.getColor(this, fontRes));
    }

    /**
     * Shows the PM10 and PM2.5 lines with their grade text, raw value and grade colour, falling
     * back to a dash and grey when no air data exists.
     */
    public final void bindAirQuality(final CurrentAirEnt currentAir, final boolean isBaseAirW) {
        int pm10Color = ContextCompat.getColor(getApplicationContext(), R.color.colorGrey700);
        int pm25Color = ContextCompat.getColor(getApplicationContext(), R.color.colorGrey700);

        String lastPm10 = "";
        String lastPm25 = "";
        if (currentAir != null) {
            final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            // PM10 is graded with getFineDustGrade and PM2.5 with getDustGradeByFlag, each using
            // the same flag, and each grade drives both the text and the colour below.
            final String info10Status = weatherHelper.getAirGradeText(
                    getApplicationContext(),
                    weatherHelper.getFineDustGrade(
                            isBaseAirW,
                            currentAir.getPm10Value1h()
                    )
            );
            final String info25Status = weatherHelper.getAirGradeText(
                    getApplicationContext(),
                    weatherHelper.getDustGradeByFlag(
                            isBaseAirW,
                            currentAir.getPm25Value1h()
                    )
            );
            // Format is "<label> <grade>(<value>)"; the label plus a space makes the string
            // non-empty, so the fallbacks below apply only when currentAir is null.
            lastPm10 = getString(R.string.pm10_air_status) + " " + info10Status + "(" +
                    currentAir.getPm10Value1h() + ")";
            lastPm25 = getString(R.string.pm25_air_status) + " " + info25Status + "(" +
                    currentAir.getPm25Value1h() + ")";

            pm10Color = weatherHelper.getLevelColor(
                    getApplicationContext(),
                    weatherHelper.getFineDustGrade(
                            isBaseAirW,
                            currentAir.getPm10Value1h()
                    )
            );

            pm25Color = weatherHelper.getLevelColor(
                    getApplicationContext(),
                    weatherHelper.getDustGradeByFlag(
                            isBaseAirW,
                            currentAir.getPm25Value1h()
                    )
            );
        }

        if (lastPm10.length() == 0) {
            lastPm10 = getApplicationContext().getString(R.string.pm10_air_status) + " -";
        }

        if (lastPm25.length() == 0) {
            lastPm25 = getApplicationContext().getString(R.string.pm25_air_status) + " -";
        }

        getBinding().widgetPreview.forecastText15.setText(lastPm10);
        getBinding().widgetPreview.forecastText16.setText(lastPm25);

        // These are resolved colour ints, not resource ids, so they are passed straight to
        // setTextColor.
        getBinding().widgetPreview.forecastText15.setTextColor(pm10Color);
        getBinding().widgetPreview.forecastText16.setTextColor(pm25Color);
    }

    /**
     * Sets the large current-sky icon, using the day or night variant from isDaytime() and the
     * black-background icon set when that option is checked.
     */
    public final void bindCurrentSky(final CurrentWeatherEnt weatherEntity) {
        if (weatherEntity != null) {
            final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            final int weatherIcon = weatherHelper.getWeatherIcon(
                    weatherEntity.getWeatherId(),
                    weatherHelper.isDaytime(),
                    getPrefs().getIconType(),
                    getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
            );
            getBinding().widgetPreview.forecastIcon2.setImageResource(weatherIcon);
        } else {
            // no current weather stored: fall back to weather id "800"
            final WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
            final int weatherIcon = weatherHelper.getWeatherIcon(
                    "800",
                    weatherHelper.isDaytime(),
                    getPrefs().getIconType(),
                    getBinding().radioGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
            );
            getBinding().widgetPreview.forecastIcon2.setImageResource(weatherIcon);
        }
    }

    /**
     * Shows the address for the chosen region and, for current location only, the extra
     * forecastText5 view.
     */
    public final void updateAddressLabel(final int fontRes) {
        if (getBinding().radioButton3.isChecked()) {
            getBinding().widgetPreview.forecastText5.setVisibility(View.VISIBLE);
            // The current location's address is stored as a bookmark with area code "0"; without
            // one a default address string is shown.
            final BookmarkRegionEnt userEnt = getWeatherUserDao().findByAreaCode("0");
            if (userEnt != null) {
                getBinding().widgetPreview.addressText.setText(userEnt.getAddress());
            } else {
                getBinding().widgetPreview.addressText.setText(getString(R.string.default_address));
            }
        } else {
            getBinding().widgetPreview.forecastText5.setVisibility(View.GONE);
            AreaEnt addEntity = selectedArea;
            // Without a picked area the saved code is looked up; if no area matches, the address
            // text keeps whatever it showed before.
            if(addEntity == null) {
                addEntity = getWeatherDao().findAreaByCode(Companion.getAreaCode(getApplicationContext(), appWidgetId));
                if (addEntity != null) {
                    getBinding().widgetPreview.addressText.setText(addEntity.getAddress());
                }
            } else {
                getBinding().widgetPreview.addressText.setText(addEntity.getAddress());
            }
        }
        getBinding().widgetPreview.addressText.setTextColor(ContextCompat.getColor(this, fontRes));
    }

    /**
     * Only the background-access explanation dialog requests a permission on click; the two
     * dialogs from the confirm button only inform.
     */
    @Override
    public void onAlertDialogClick(final View view, final String tag) {
        if (Objects.equals(tag, "ReqBackPmBaseAlertDialog")) {
            // Request code 3 is matched in onRequestPermissionsResult, like code 2 for foreground
            // access.
            ActivityCompat.requestPermissions(
                    Day6WeatherAppWidgetConfigureActivity.this,
                    LocationPermissions.INSTANCE.getBackgroundPermissions().toArray(new String[0]),
                    3
            );
        }
    }

    /**
     * Reads and writes one widget's settings in the shared preferences file, each key built from
     * the prefix, a setting name and the widget id, and supplies day forecasts with a non-null
     * fallback.
     */
    public static final class Companion {
        /** The area code stored for the widget ("0" = current location), as the update work reads it. */
        public static String prefKey(Context context, int appWidgetId) {
            // Returns the stored area code itself, with the same "0" default as getAreaCode.
            return Day6WeatherAppWidgetConfigureActivity.Companion.getAreaCode(context, appWidgetId);
        }

        public Companion() {
        }


        /**
         * Each setter opens an editor, writes one key and applies it; apply() updates memory at
         * once and writes to disk in the background.
         */
        public final void saveAreaCode(Context context, final int appWidgetId, final String regionCode) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.putString(PREF_PREFIX_KEY + "area_code_" + appWidgetId, regionCode);
            prefs.apply();
        }

        public final String getAreaCode(Context context, final int appWidgetId) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context
                    .MODE_PRIVATE);
            // With no saved value the default "0" is returned, so a new widget starts on the
            // current-location option; the extra null check keeps the result non-null.
            final String titleValue = prefs.getString(PREF_PREFIX_KEY + "area_code_" + appWidgetId, "0");
            return titleValue != null ? titleValue : "0";
        }

        /**
         * Removes only this widget's area key; the other settings have their own clear methods.
         */
        public final void clearAreaCode(Context context, final int appWidgetId) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.remove(PREF_PREFIX_KEY + "area_code_" + appWidgetId);
            prefs.apply();
        }

        /**
         * Stores the given string as this widget's background colour, whatever the parameter is
         * called.
         */
        public final void saveBgColor(Context context, final int appWidgetId, final String regionCode) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.putString(PREF_PREFIX_KEY + "bg_color_" + appWidgetId, regionCode);
            prefs.apply();
        }

        public final String getBgColor(Context context, final int appWidgetId) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context
                    .MODE_PRIVATE);
            // Default "white", matching the confirm button's fallback when black is not chosen.
            final String titleValue = prefs.getString(PREF_PREFIX_KEY + "bg_color_" + appWidgetId,
                    "white");
            return titleValue != null ? titleValue : "white";
        }

        public final void clearBgColor(Context context, final int appWidgetId) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.remove(PREF_PREFIX_KEY + "bg_color_" + appWidgetId);
            prefs.apply();
        }

        public final void saveFontColor(Context context, final int appWidgetId, final String regionCode) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.putString(PREF_PREFIX_KEY + "font_color_" + appWidgetId, regionCode);
            prefs.apply();
        }

        /**
         * Default "black", so a new widget starts with the black-font button checked in
         * initControls.
         */
        public final String getFontColor(Context context, final int appWidgetId) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context
                    .MODE_PRIVATE);
            final String titleValue = prefs.getString(PREF_PREFIX_KEY + "font_color_" + appWidgetId, "black");
            return titleValue != null ? titleValue : "black";
        }

        public final void clearFontColor(Context context, final int appWidgetId) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.remove(PREF_PREFIX_KEY + "font_color_" + appWidgetId);
            prefs.apply();
        }

        public final void saveTransparent(Context context, final int appWidgetId, final int regionCode) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.putInt(PREF_PREFIX_KEY + "transparent_" + appWidgetId, regionCode);
            prefs.apply();
        }

        /**
         * Default 0 percent transparency, i.e. a fully opaque preview background.
         */
        public final int getTransparent(Context context, final int appWidgetId) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context
                    .MODE_PRIVATE);
            final int titleValue = prefs.getInt(PREF_PREFIX_KEY + "transparent_" + appWidgetId, 0);
            return titleValue;
        }

        public final void clearTransparent(Context context, final int appWidgetId) {
            final SharedPreferences.Editor prefs = context.getSharedPreferences
                    (PREFS_NAME, Context.MODE_PRIVATE).edit();
            prefs.remove(PREF_PREFIX_KEY + "transparent_" + appWidgetId);
            prefs.apply();
        }

        /**
         * Looks up the stored day forecast for an area and date key and, when none exists, returns
         * a placeholder rather than null.
         */
        public final DayWeatherEnt getDayWeather(WeatherDao weatherDao, final String areaCode, final String date) {
            DayWeatherEnt dayWeatherEnt = weatherDao.findRecentDayWeather(
                    areaCode,
                    date
            );
            // The placeholder holds the area and date, twelve empty strings and the current time;
            // it is only returned and is not written to the database here.
            if(dayWeatherEnt == null) {
                dayWeatherEnt = new DayWeatherEnt(
                        areaCode,
                        date,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        Calendar.getInstance().getTime()
                );
            }

            return dayWeatherEnt;
        }

    }

    public final BookmarkRegionDao getWeatherUserDao() {
        return weatherUserDao;
    }

    public final AppPreferences getPrefs() {
        return prefs;
    }

    public final WeatherDao getWeatherDao() {
        return weatherDao;
    }

    /**
     * Refreshes the location hint after either location request, so a grant or denial shows at
     * once.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 2 and 3 are the foreground and background requests made in this activity; other
        // codes are left to the superclass.
        if (requestCode == 2 || requestCode == 3) {
            // Refresh the permission hint after a location permission request.
            final int regionBtnId = getBinding().radioGroup2.getCheckedRadioButtonId();
            updateLocationPermissionUi(regionBtnId);
        }
    }
}
