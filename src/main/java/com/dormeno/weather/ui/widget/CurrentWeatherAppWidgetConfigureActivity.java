/*
 * Lets the user configure one home-screen weather widget and shows a live preview of it. onCreate
 * reads the widget id from the launching intent and loads that widget's saved settings through the
 * shared WidgetPrefs instance. Each control change re-renders the preview from cached weather rows
 * through refreshAll and the bind methods. On save, the choices are written back under keys tied
 * to the widget id, the widget is redrawn, the host gets its result and a broadcast is sent to
 * UpdateWeatherReceiver. widgetId, selectedArea and the lazily inflated binding are the state
 * these steps share.
 */
package com.dormeno.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.data.db.ent.HourWeatherEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;

import app.binding.WidgetSettingsBaseBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import app.weather.util.DateFormatter;
import app.weather.util.LocationPermissions;
import app.weather.util.WeatherHelper;
import preferences.AppPreferences;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import base.BaseActivity;

import log.Logger;

/**
 * The configuration screen for the [CurrentWeatherAppWidget] AppWidget.
 */
public final class CurrentWeatherAppWidgetConfigureActivity extends BaseActivity implements AlertDialogListener {

    /**
     * Single shared accessor for the per-widget preference keys. The static handlers, refreshAll
     * and bindInitialState all go through it, so the preview reads and saves use the same keys and
     * defaults.
     */
    public static final WidgetPrefs Companion = new WidgetPrefs();

    /**
     * Accessed only through getPrefs, which throws an uninitialized-property exception while this
     * is null, so it must be assigned before bindWeatherIcon runs during the first refreshAll.
     */
    public AppPreferences prefs;

    /**
     * Read through getWeatherDao, which throws while this is null; bindInitialState ends in
     * refreshAll, so it must be set before onCreate reaches that call.
     */
    public WeatherDao weatherDao;

    /**
     * Passed with weatherDao to WeatherHelper.getAreaEntOrDefault when refreshAll resolves the
     * area; getWeatherUserDao throws if it is still null.
     */
    public BookmarkRegionDao weatherUserDao;

    /**
     * Starts at 0 and is overwritten from the intent extras in onCreate; since
     * AppWidgetManager.INVALID_APPWIDGET_ID is also 0, an intent with no extras leaves it invalid
     * and the activity finishes.
     */
    public int widgetId = 0;
    /**
     * Taken from the "update_set" extra; when true, onSaveClicked skips setting RESULT_OK with the
     * widget id.
     */
    public boolean updateSet;

    /**
     * When non-null and the current-location button is unchecked, its area code replaces the
     * stored one both in the preview (refreshAll) and on save (onSaveClicked).
     */
    public AreaEnt selectedArea;
    public int pendingRegionId;

    /**
     * Inflation is deferred until the first getBinding call, which both creates the binding and
     * installs it as the activity's content view, so that first call must come after
     * super.onCreate.
     */
    public final Lazy<WidgetSettingsBaseBinding> binding = LazyKt.lazy(new Function0<WidgetSettingsBaseBinding>() {
        @Override
        public final WidgetSettingsBaseBinding invoke() {
            // setContentView here both inflates the layout and makes it the window content; any
            // later call reuses the cached binding instead of inflating again.
            return DataBindingUtil.setContentView(CurrentWeatherAppWidgetConfigureActivity.this,
                    R.layout.current_weather_app_widget_configure);
        }
    });

    /**
     * Every UI access goes through this getter, so the first caller triggers inflation; the
     * returned binding is never null.
     */
    public final WidgetSettingsBaseBinding getBinding() {
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (WidgetSettingsBaseBinding) value;
    }

    /**
     * Throws rather than returning null when the field is unset, so callers can use the result
     * without checks.
     */
    public final AppPreferences getPrefs() {
        AppPreferences appPreferences = this.prefs;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    public final WeatherDao getWeatherDao() {
        WeatherDao weatherDao = this.weatherDao;
        if (weatherDao != null) {
            return weatherDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weatherDao");
        return null;
    }

    public final BookmarkRegionDao getWeatherUserDao() {
        BookmarkRegionDao bookmarkRegionDao = this.weatherUserDao;
        if (bookmarkRegionDao != null) {
            return bookmarkRegionDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weatherUserDao");
        return null;
    }


    /**
     * Order matters here: the cancelled result is set before anything else, the binding is
     * inflated when the save listener is attached, and only a valid widget id leads to binding the
     * initial state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that backing out, or finishing early for an invalid id, reports
        // cancellation to the widget host; onSaveClicked replaces it with RESULT_OK when the
        // widget is new.
        setResult(RESULT_CANCELED);

       // This first getBinding call inflates the layout, so the views exist before
       // bindInitialState reads and writes them.
       getBinding().addWidgetButton.setOnClickListener(view -> onSaveClicked(this, view));

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Falls back to INVALID_APPWIDGET_ID when the extra is absent, which the check below
            // turns into an immediate finish.
            widgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            updateSet = bundle.getBoolean("update_set", false);
        }

        // Nothing is bound for an invalid id, so no listener or preference read ever runs with a
        // bad widget id.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        } else {
            bindInitialState();
            initEmpty();
        }
    }

    /**
     * Runs after either location request; the result arrays are not inspected because
     * updateLocationPermissionView re-checks the granted state itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2: location permission request, 3: background location permission request
        if (requestCode == 2 || requestCode == 3) {
            // Redraws the permission row for whichever region option is currently checked, so a
            // newly granted permission changes its colour and text at once.
            updateLocationPermissionView(getBinding().regionGroup.getCheckedRadioButtonId());
        }
    }

    public final void initEmpty() {

    }

    /**
     * Restores the saved settings into the controls before attaching their listeners, so the
     * programmatic setChecked and setValue calls do not yet run the change handlers; the single
     * refreshAll at the end then draws the preview once.
     */
    public final void bindInitialState() {
        // Each read falls back to the WidgetPrefs default when nothing was saved: "white"
        // background, "black" font, transparency 0.
        String currentBgMode = Companion.getBgColor(this, widgetId);
        String currentFontMode = Companion.getFontColor(this, widgetId);
        int currentTransparentValue = Companion.getTransparent(this, widgetId);

        // A stored area code of "0", which is also the default, means the current-location option
        // is selected.
        getBinding().currentRegionButton.setChecked(Intrinsics.areEqual(Companion.getAreaCode(this, widgetId), "0"));

        (Intrinsics.areEqual(currentBgMode, "white") ? getBinding().whiteBgButton : getBinding().blackBgButton).setChecked(true);

        (Intrinsics.areEqual(currentFontMode, "white") ? getBinding().whiteFontButton : getBinding().blackFontButton).setChecked(true);

        // The slider holds percent transparency and the preview alpha is its complement; a saved
        // 30 gives (100 − 30) / 100 = 0.7.
        getBinding().transparencySlider.setValue(currentTransparentValue);
        getBinding().preview.background.setAlpha((100 - currentTransparentValue)/100f);

        // Sets the permission row's visibility and text for the restored region choice before its
        // change listener exists.
        updateLocationPermissionView(getBinding().regionGroup.getCheckedRadioButtonId());



        // From here on, control changes update the preview; bg and font changes redraw everything
        // through refreshAll, while the slider and checkboxes touch only their own preview view.
        getBinding().regionGroup.setOnCheckedChangeListener((group, checkedId) -> onLocationModeChanged(this, group, checkedId));
        getBinding().currentRegionButton.setOnClickListener(view -> onRegionClicked(this, view));
        getBinding().locationPermissionLayout.setOnClickListener(view -> onLocationPermissionClicked(this, view));
        getBinding().backgroundGroup.setOnCheckedChangeListener((group, checkedId) -> onBgColorChanged(this, group, checkedId));
        getBinding().fontGroup.setOnCheckedChangeListener((group, checkedId) -> onFontColorChanged(this, group, checkedId));
        getBinding().transparencySlider.addOnChangeListener((slider, value, fromUser) -> onAlphaSliderChanged(this, slider, value, fromUser));
        // The four detail toggles default to false, so a widget with no saved settings shows none
        // of these preview rows.
        getBinding().minMaxCheck.setChecked(Companion.isMinMaxShown(this, widgetId));
        getBinding().bodyTempCheck.setChecked(Companion.isBodyShown(this, widgetId));
        getBinding().rainCheck.setChecked(Companion.isRainShown(this, widgetId));
        getBinding().windCheck.setChecked(Companion.isWindShown(this, widgetId));
        View minMaxTempLayout = getBinding().preview.minMaxTempLayout;
        Intrinsics.checkNotNullExpressionValue(minMaxTempLayout, "minMaxTempLayout");
        // Visibility is applied directly here because the checkbox listener is attached only on
        // the next line and would not fire for the restored state.
        minMaxTempLayout.setVisibility(getBinding().minMaxCheck.isChecked() ? View.VISIBLE : View.GONE);
        getBinding().minMaxCheck.setOnCheckedChangeListener((button, isChecked) -> onMinMaxToggled(this, button, isChecked));
        View bodyTempTxt = getBinding().preview.bodyTempTxt;
        Intrinsics.checkNotNullExpressionValue(bodyTempTxt, "bodyTempTxt");
        bodyTempTxt.setVisibility(getBinding().bodyTempCheck.isChecked() ? View.VISIBLE : View.GONE);
        getBinding().bodyTempCheck.setOnCheckedChangeListener((button, isChecked) -> onBodyTempToggled(this, button, isChecked));
        View rainSummary = getBinding().preview.rainSummary;
        Intrinsics.checkNotNullExpressionValue(rainSummary, "rainSummary");
        rainSummary.setVisibility(getBinding().rainCheck.isChecked() ? View.VISIBLE : View.GONE);
        getBinding().rainCheck.setOnCheckedChangeListener((button, isChecked) -> onRainToggled(this, button, isChecked));
        View windSummary = getBinding().preview.windSummary;
        Intrinsics.checkNotNullExpressionValue(windSummary, "windSummary");
        windSummary.setVisibility(getBinding().windCheck.isChecked() ? View.VISIBLE : View.GONE);
        getBinding().windCheck.setOnCheckedChangeListener((button, isChecked) -> onWindToggled(this, button, isChecked));


        // Draws the whole preview once now that every control holds its restored value.
        refreshAll();
    }

    /**
     * Only the permission row depends on the region choice, so this handler does not redraw the
     * preview.
     */
    public static final void onLocationModeChanged(CurrentWeatherAppWidgetConfigureActivity activity, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateLocationPermissionView(checkedId);
    }

    public static final void onRegionClicked(CurrentWeatherAppWidgetConfigureActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.pendingRegionId = R.id.cur_region_btn;
        // Redraws the preview so it reflects the current-location area (code "0") instead of the
        // stored or selected one.
        activity.refreshAll();
    }

    /**
     * Requests foreground location first (request code 2); only once that is granted does it offer
     * background access, through a dialog whose click in onAlertDialogClick requests code 3. With
     * both granted, a click does nothing.
     */
    public static final void onLocationPermissionClicked(CurrentWeatherAppWidgetConfigureActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        LocationPermissions locationPermissions = LocationPermissions.instance;
        if (!locationPermissions.hasLocationPermission(activity)) {
            ActivityCompat.requestPermissions(activity,
                    ((Collection<String>) locationPermissions.getPermissions()).toArray(new String[0]), 2);
        } else if (!locationPermissions.hasBackgroundLocationPermission(activity)) {
            // The dialog tag "ReqBackPmBaseAlertDialog" is what onAlertDialogClick matches to
            // start the background request, so the two strings must stay equal.
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(activity.getString(R.string.access_location_background),
                    activity.getString(R.string.use_background_location_access_request), activity.getString(R.string.ok));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            alertDialogFragment.show(fragmentManager, "ReqBackPmBaseAlertDialog");
        }
    }

    /**
     * The background choice affects the preview drawable and the icon variant, so a full redraw is
     * done rather than a single view update.
     */
    public static final void onBgColorChanged(CurrentWeatherAppWidgetConfigureActivity activity, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshAll();
    }

    public static final void onFontColorChanged(CurrentWeatherAppWidgetConfigureActivity activity, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshAll();
    }

    /**
     * Slider listener entry point; forwards unchanged to applyAlpha.
     */
    public static void onAlphaSliderChanged(CurrentWeatherAppWidgetConfigureActivity currentWeatherAppWidgetConfigureActivity, Slider slider, float f, boolean z) {
        applyAlpha(currentWeatherAppWidgetConfigureActivity, slider, f, z);
    }

    /**
     * Changes only the preview's background alpha; the slider value is saved later by
     * onSaveClicked, not here.
     */
    public static final void applyAlpha(CurrentWeatherAppWidgetConfigureActivity activity, Slider slider, float value, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

        // Same mapping as bindInitialState: a slider value of 25 gives an alpha of 0.75, and 100
        // makes the background fully transparent.
        activity.getBinding().preview.background.setAlpha((100 - value)/100f);
    }


    /**
     * Each of the four toggle handlers shows or hides one preview view; their saved values are
     * written only on save.
     */
    public static final void onMinMaxToggled(CurrentWeatherAppWidgetConfigureActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View minMaxTempLayout = activity.getBinding().preview.minMaxTempLayout;
        Intrinsics.checkNotNullExpressionValue(minMaxTempLayout, "minMaxTempLayout");
        minMaxTempLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public static final void onBodyTempToggled(CurrentWeatherAppWidgetConfigureActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View bodyTempTxt = activity.getBinding().preview.bodyTempTxt;
        Intrinsics.checkNotNullExpressionValue(bodyTempTxt, "bodyTempTxt");
        bodyTempTxt.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public static final void onRainToggled(CurrentWeatherAppWidgetConfigureActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View rainSummary = activity.getBinding().preview.rainSummary;
        Intrinsics.checkNotNullExpressionValue(rainSummary, "rainSummary");
        rainSummary.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public static final void onWindToggled(CurrentWeatherAppWidgetConfigureActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View windSummary = activity.getBinding().preview.windSummary;
        Intrinsics.checkNotNullExpressionValue(windSummary, "windSummary");
        windSummary.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves only once the needed permissions are present: with current location checked, a missing
     * foreground or background permission shows an alert and returns without writing anything.
     * Otherwise it writes every setting, redraws the widget, sets the result if the widget is new,
     * broadcasts and finishes.
     */
    public static final void onSaveClicked(CurrentWeatherAppWidgetConfigureActivity currentWeatherAppWidgetConfigureActivity, View view) {

        if (currentWeatherAppWidgetConfigureActivity.getBinding().currentRegionButton.isChecked()) {
            LocationPermissions locationPermissions = LocationPermissions.instance;
            if (!locationPermissions.hasLocationPermission(currentWeatherAppWidgetConfigureActivity)) {
                // This alert's tag is not matched in onAlertDialogClick, so dismissing it requests
                // nothing; the user goes through the permission row instead.
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(
                        currentWeatherAppWidgetConfigureActivity.getString(R.string.alert),
                        currentWeatherAppWidgetConfigureActivity.getString(R.string.need_access_location_permission),
                        currentWeatherAppWidgetConfigureActivity.getString(R.string.ok)
                );
                FragmentManager supportFragmentManager = currentWeatherAppWidgetConfigureActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                alertDialogFragment.show(supportFragmentManager, "ForegroundBaseAlertDialog");
                // Returning here leaves the activity open and all preferences unchanged.
                return;
            } else if (!locationPermissions.hasBackgroundLocationPermission(currentWeatherAppWidgetConfigureActivity)) {
                // Foreground is granted but background is not; this alert's tag also starts no
                // permission request.
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(
                        currentWeatherAppWidgetConfigureActivity.getString(R.string.alert),
                        currentWeatherAppWidgetConfigureActivity.getString(R.string.need_access_background_location_permission),
                        currentWeatherAppWidgetConfigureActivity.getString(R.string.ok)
                );
                FragmentManager supportFragmentManager = currentWeatherAppWidgetConfigureActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                alertDialogFragment.show(supportFragmentManager, "BackgroundBaseAlertDialog");
                return;
            }
        }

        WidgetPrefs widgetPrefs = Companion;
        int widgetId = currentWeatherAppWidgetConfigureActivity.widgetId;

        // Area resolution mirrors refreshAll: current location forces "0", a selected area wins
        // otherwise, and with neither the stored code is written back unchanged.
        String areaCode = widgetPrefs.getAreaCode(currentWeatherAppWidgetConfigureActivity, widgetId);
        if (currentWeatherAppWidgetConfigureActivity.getBinding().currentRegionButton.isChecked()) {
            areaCode = "0";
        } else {
            AreaEnt areaEnt = currentWeatherAppWidgetConfigureActivity.selectedArea;
            if (areaEnt != null) {
                areaCode = areaEnt.getAreaCode();
            }
        }
        widgetPrefs.setAreaCode(currentWeatherAppWidgetConfigureActivity,
                widgetId, areaCode);

        // Any checked id other than the black button, including none, saves "white";
        // bindInitialState restores black for any value other than "white".
        String bgColor = currentWeatherAppWidgetConfigureActivity.getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? "black" : "white";
        widgetPrefs.setBgColor(currentWeatherAppWidgetConfigureActivity, widgetId, bgColor);

        // Same rule for the font: only the black button yields "black", everything else saves
        // "white".
        String fontColor = currentWeatherAppWidgetConfigureActivity.getBinding().fontGroup.getCheckedRadioButtonId() == R.id.black_font_btn ? "black" : "white";
        widgetPrefs.setFontColor(currentWeatherAppWidgetConfigureActivity, widgetId, fontColor);

        // The float slider value is truncated on save, so 33.7 is stored as 33.
        widgetPrefs.setTransparent(currentWeatherAppWidgetConfigureActivity, widgetId, (int) currentWeatherAppWidgetConfigureActivity.getBinding().transparencySlider.getValue());
        widgetPrefs.setMinMaxShown(currentWeatherAppWidgetConfigureActivity, widgetId, currentWeatherAppWidgetConfigureActivity.getBinding().minMaxCheck.isChecked());
        widgetPrefs.setBodyShown(currentWeatherAppWidgetConfigureActivity, widgetId, currentWeatherAppWidgetConfigureActivity.getBinding().bodyTempCheck.isChecked());
        widgetPrefs.setRainShown(currentWeatherAppWidgetConfigureActivity, widgetId, currentWeatherAppWidgetConfigureActivity.getBinding().rainCheck.isChecked());
        widgetPrefs.setWindShown(currentWeatherAppWidgetConfigureActivity, widgetId, currentWeatherAppWidgetConfigureActivity.getBinding().windCheck.isChecked());

        // The writes above use apply, whose changes are visible in memory to later reads in this
        // process, so the renderer can see the new values at once.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(currentWeatherAppWidgetConfigureActivity);
        // Redraws only this widget id with the just-saved settings.
        CurrentWeatherAppWidget.renderer.updateWidget(currentWeatherAppWidgetConfigureActivity, appWidgetManager, widgetId);

        // Only a first-time configuration reports RESULT_OK with the id; for an update the
        // cancelled result from onCreate remains.
        if (!currentWeatherAppWidgetConfigureActivity.updateSet) {
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            currentWeatherAppWidgetConfigureActivity.setResult(RESULT_OK, resultValue);
        }

        // Explicit broadcast to UpdateWeatherReceiver after the widget is redrawn from cached
        // data.
        Intent sendIntent = new Intent(currentWeatherAppWidgetConfigureActivity.getApplicationContext(), UpdateWeatherReceiver.class);
        currentWeatherAppWidgetConfigureActivity.sendBroadcast(sendIntent);
        // Finishing last ensures the result set above is the one delivered to the caller.
        currentWeatherAppWidgetConfigureActivity.finish();
    }


    /**
     * Shows the permission row only for the current-location choice and picks one of three states:
     * red title for no foreground permission, light blue for missing background permission, and
     * primary colour with the arrow hidden when both are granted.
     */
    public final void updateLocationPermissionView(int checkedId) {
        View locationPermissionLayout;
        if (checkedId == R.id.cur_region_btn) {
            View locationPermissionLayout2 = getBinding().locationPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(locationPermissionLayout2, "locationPermissionLayout");
            locationPermissionLayout2.setVisibility(View.VISIBLE);
            LocationPermissions locationPermissions = LocationPermissions.instance;
            // The foreground check comes first, so background status is only reported once
            // foreground access exists.
            if (!locationPermissions.hasLocationPermission(this)) {
                getBinding().locationPermissionTitle.setTextColor(ContextCompat.getColor(this, R.color.colorRed500));
                getBinding().locationPermissionTitle.setText(getString(R.string.access_location));
                getBinding().locationPermissionSummary.setText(getString(R.string.need_location_access));
                View locationNextImg = getBinding().locationNextImg;
                Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationNextImg");
                locationNextImg.setVisibility(View.VISIBLE);
            } else if (!locationPermissions.hasBackgroundLocationPermission(this)) {
                getBinding().locationPermissionTitle.setTextColor(ContextCompat.getColor(this, R.color.colorLightBlue500));
                getBinding().locationPermissionTitle.setText(getString(R.string.access_location_background));
                getBinding().locationPermissionSummary.setText(getString(R.string.need_background_location_access));
                View locationNextImg2 = getBinding().locationNextImg;
                Intrinsics.checkNotNullExpressionValue(locationNextImg2, "locationNextImg");
                locationNextImg2.setVisibility(View.VISIBLE);
            } else {
                getBinding().locationPermissionTitle.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
                getBinding().locationPermissionTitle.setText(getString(R.string.access_location));
                getBinding().locationPermissionSummary.setText(getString(R.string.ok_access_location));
                View locationNextImg3 = getBinding().locationNextImg;
                Intrinsics.checkNotNullExpressionValue(locationNextImg3, "locationNextImg");
                locationNextImg3.setVisibility(View.GONE);
            }
        } else {
            // Any other region choice hides the whole row, since a fixed area needs no location
            // access.
            locationPermissionLayout = getBinding().locationPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(locationPermissionLayout, "locationPermissionLayout");
            locationPermissionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview from the control state: it resolves the area, loads its current
     * weather, fills gaps from the hourly forecast, then picks background and text colour and
     * passes them to each bind method. A null current-weather row is passed on, and each bind
     * method shows placeholders for it.
     */
    public final void refreshAll() {
        // Resolved the same way as in onSaveClicked so that the preview matches what would be
        // saved.
        String areaCode = Companion.getAreaCode(getApplicationContext(), widgetId);
        if (getBinding().currentRegionButton.isChecked()) {
            areaCode = "0";
        } else {
            AreaEnt areaEnt = selectedArea;
            if (areaEnt != null) {
                areaCode = areaEnt.getAreaCode();
            }
        }

        // The area entity used below comes from this helper, so queries use its area code rather
        // than the raw one resolved above.
        AreaEnt areaEnt = WeatherHelper.instance.getAreaEntOrDefault(getWeatherDao(),  getWeatherUserDao(), areaCode);

        CurrentWeatherEnt currentWeatherEnt = getWeatherDao().findCurrentWeather(areaEnt.getAreaCode());
        // With no cached current weather, the hourly lookup is skipped and all views get "-"
        // placeholders.
        if (currentWeatherEnt != null) {
            Calendar calendar = Calendar.getInstance();
            int minute = calendar.get(Calendar.MINUTE);
            // past the half hour, fill gaps from the next hour's forecast
            if (minute > 30) {
                // Rounds to the nearest hour slot: at 14:45 the lookup uses hour 15, and at 23:40
                // Calendar rolls the date forward so the lookup is the next day at 00.
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            }
            DateFormatter dateFormatter = DateFormatter.instance;
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            // Date and hour are formatted from the same adjusted Calendar so both keys refer to
            // the same slot.
            String format = dateFormatter.format(time, "yyyyMMdd");
            Date time2 = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
            String format2 = dateFormatter.format(time2, "HH");
            // Hourly row keyed by area, "yyyyMMdd" date and "HH" hour; may be null, in which case
            // the current values stay as they are.
            HourWeatherEnt hourWeather = getWeatherDao().findHourWeather(areaEnt.getAreaCode(), format, format2);
            if (hourWeather != null) {
                CharSequence weatherId = currentWeatherEnt.getWeatherId();
                // Only empty or null fields are filled; a weather id or temperature already
                // present in the current row is kept.
                if (weatherId == null || weatherId.length() == 0) {
                    currentWeatherEnt.setWeatherId(hourWeather.getWeatherId());
                }
                CharSequence temp = currentWeatherEnt.getTemp();
                if (temp == null || temp.length() == 0) {
                    currentWeatherEnt.setTemp(hourWeather.getTemp());
                }
            }
        }


        // The background drawable and the text colour are chosen separately, so a dark background
        // can be combined with either text colour.
        int bg = getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ? R.drawable.shape_widget_night_bg : R.drawable.shape_widget_light_bg;
        int textColorId = getBinding().fontGroup.getCheckedRadioButtonId() == R.id.black_font_btn ? R.color.colorGrey900 : R.color.colorWhite;

        getBinding().preview.background.setImageResource(bg);

        // Each bind method receives the possibly null row and sets its view's text and colour
        // independently.
        bindWeatherIcon(currentWeatherEnt);
        bindTempText(currentWeatherEnt, textColorId);
        bindMinMax(currentWeatherEnt, textColorId, getWeatherDao(), areaEnt.getAreaCode());
        bindBodyTemp(currentWeatherEnt, textColorId);
        bindRain(currentWeatherEnt, textColorId);
        bindWind(currentWeatherEnt, textColorId);
    }

    /**
     * Uses the row's weather id, or the fixed id "800" when there is no row; day or night, the
     * user's icon type preference and whether the black background is checked all feed the icon
     * choice.
     */
    public final void bindWeatherIcon(CurrentWeatherEnt currentWeatherEnt) {
        if (currentWeatherEnt != null) {
            WeatherHelper weatherHelper = WeatherHelper.instance;
            boolean isDaytime = weatherHelper.isDaytime();
            String iconType = getPrefs().getIconType();
            // True when the black background is checked; the helper gets it to pick an icon
            // variant suited to that background.
            boolean z = getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn;

            getBinding().preview.icon.setImageResource(weatherHelper.getWeatherIcon(currentWeatherEnt.getWeatherId(),
                    isDaytime, iconType, z));
            return;
        }

        WeatherHelper weatherHelper = WeatherHelper.instance;
        boolean isDaytime = weatherHelper.isDaytime();
        String iconType = getPrefs().getIconType();
        boolean z = getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn;

        // Same inputs as above with the fixed weather id standing in for the missing row.
        getBinding().preview.icon.setImageResource(weatherHelper.getWeatherIcon("800",
                isDaytime, iconType, z));
    }


    /**
     * Fills the temperature view with the row's temperature formatted by temp_and_dot, or "-"
     * through the same format when there is no row, and always applies the chosen text colour.
     */
    public final void bindTempText(CurrentWeatherEnt currentWeatherEnt, int textColorId) {
        if (currentWeatherEnt != null) {
            WeatherHelper weatherHelper = WeatherHelper.instance;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

            weatherHelper.getSkyDescription(applicationContext, currentWeatherEnt.getWeatherId());
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");

            CharSequence windStrengthText = weatherHelper.getWindStrengthText(applicationContext2,
                    DateFormatter.instance.parseFloat(currentWeatherEnt.getWindSpeed()));
            // An empty temperature here may already have been filled from the hourly forecast in
            // refreshAll.
            String string = getApplicationContext().getString(R.string.temp_and_dot, currentWeatherEnt.getTemp());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            if (windStrengthText != null && windStrengthText.length() != 0) {
                Intrinsics.areEqual(windStrengthText, "-");
            }

            getBinding().preview.temp.setText(string);
        } else {
            getBinding().preview.temp.setText(getApplicationContext().getString(R.string.temp_and_dot, "-"));
        }

        // Colour is set after both branches so it tracks the font choice even when placeholders
        // are shown.
        getBinding().preview.temp.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    /**
     * Shows the bodily_temperature string built from getWeatherDescription, or a bare "-" without
     * that string when there is no row.
     */
    public final void bindBodyTemp(CurrentWeatherEnt currentWeatherEnt, int textColorId) {

        if (currentWeatherEnt != null) {
            String string2 = getString(R.string.bodily_temperature, getWeatherDescription(currentWeatherEnt));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

            getBinding().preview.bodyTempTxt.setText(string2);
        } else {
            getBinding().preview.bodyTempTxt.setText("-");
        }

        getBinding().preview.bodyTempTxt.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    /**
     * Min and max are resolved independently: the current row's own value wins when non-empty,
     * otherwise today's day-weather row supplies it, and with neither the value shows "-". A null
     * current row sets both to "-" without querying.
     */
    public final void bindMinMax(CurrentWeatherEnt currentWeatherEnt, int textColorId, WeatherDao weatherDao, String areaCode) {
        if (currentWeatherEnt != null) {
            DateFormatter dateFormatter = DateFormatter.instance;
            Date time = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            // Uses today's date without the half-hour shift that refreshAll applies to the hourly
            // lookup.
            String format = dateFormatter.format(time, "yyyyMMdd");

            // May return null; each branch below then falls back to "-".
            DayWeatherEnt dayWeatherEnt = weatherDao.findRecentDayWeather(areaCode, format);

            // A null or empty minimum means the day row is consulted; the same rule is repeated
            // for the maximum below.
            if (currentWeatherEnt.getTempMin() == null || currentWeatherEnt.getTempMin().length() == 0) {
                String minTemp = dayWeatherEnt != null ? dayWeatherEnt.getMinTemp() : null;
                String string = getString(R.string.temp_and_dot, minTemp != null ? minTemp : "-");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getBinding().preview.minTemp.setText(string);
            } else {
                String string = getString(R.string.temp_and_dot, currentWeatherEnt.getTempMin());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getBinding().preview.minTemp.setText(string);
            }

            if (currentWeatherEnt.getTempMax() == null || currentWeatherEnt.getTempMax().length() == 0) {
                String maxTemp = dayWeatherEnt != null ? dayWeatherEnt.getMaxTemp() : null;
                String string = getString(R.string.temp_and_dot, maxTemp != null ? maxTemp : "-");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getBinding().preview.maxTemp.setText(string);
            } else {
                String string = getString(R.string.temp_and_dot, currentWeatherEnt.getTempMax());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getBinding().preview.maxTemp.setText(string);
            }

        } else {
            // No current row, so both views get the formatted placeholder and the day table is not
            // read.
            String string = getString(R.string.temp_and_dot, "-");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            getBinding().preview.minTemp.setText(string);
            String string2 = getString(R.string.temp_and_dot, "-");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            getBinding().preview.maxTemp.setText(string2);
        }

        getBinding().preview.minTemp.setTextColor(ContextCompat.getColor(this, textColorId));
        getBinding().preview.maxTemp.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    /**
     * Returns the row's own perceived temperature when it is non-empty; otherwise the wind-chill
     * value that WeatherHelper computes from temperature and wind speed. The wind chill is
     * computed before the check either way.
     */
    public final String getWeatherDescription(CurrentWeatherEnt currentWeatherEnt) {
        String windChillTemp = WeatherHelper.instance.getWindChillTemp(
                currentWeatherEnt.getTemp(), currentWeatherEnt.getWindSpeed());

        if (currentWeatherEnt.getTempSen().length() > 0) {
            return currentWeatherEnt.getTempSen();
        }

        return windChillTemp;
    }

    /**
     * Builds the wind line from up to three parts, direction with the wind_simple label, speed
     * with amount_ms, and the strength text, each added with a trailing space and skipped when
     * empty or "-". If every part is skipped the view is empty rather than "-"; only a null row
     * shows "-".
     */
    public final void bindWind(CurrentWeatherEnt currentWeatherEnt, int textColorId) {
        if (currentWeatherEnt != null) {
            WeatherHelper weatherHelper = WeatherHelper.instance;
            DateFormatter dateFormatter = DateFormatter.instance;
            // Degrees are parsed with DateFormatter.parseInt before the helper maps them to a
            // direction label.
            String windDirection = weatherHelper.getWindDirection(this, dateFormatter.parseInt(currentWeatherEnt.getWindDeg()));

            // An empty speed becomes "-" inside the formatted text, but the check further down
            // skips that text entirely in the empty case.
            String summary = getString(R.string.amount_ms,
                    currentWeatherEnt.getWindSpeed().length() == 0 ? "-" : currentWeatherEnt.getWindSpeed());
            Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
            float parseFloat = dateFormatter.parseFloat(currentWeatherEnt.getWindSpeed());
            CharSequence windStrengthText = weatherHelper.getWindStrengthText(this, parseFloat);
            String summary2 = "";

            if (!(windDirection == null || windDirection.length() == 0) && !Intrinsics.areEqual(windDirection, "-")) {
                summary2 = windDirection + getString(R.string.wind_simple) + " ";
            }

            // Speed text is added only when the raw speed is non-empty and not "-", regardless of
            // what the formatted summary contains.
            if (!(currentWeatherEnt.getWindSpeed().length() == 0) && !Intrinsics.areEqual(currentWeatherEnt.getWindSpeed(), "-")) {
                summary2 = summary2 + summary + " ";
            }
            if (!(windStrengthText == null || windStrengthText.length() == 0) && !Intrinsics.areEqual(windStrengthText, "-")) {
                summary2 = summary2 + windStrengthText + " ";
            }
            getBinding().preview.windSummary.setText(summary2);
        } else {
            getBinding().preview.windSummary.setText("-");
        }

        getBinding().preview.windSummary.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    /**
     * Shows the rain_amount label, the one-hour amount and, when available, a rainfall
     * description. A row with no rain value shows the label followed by "-" inside amount_mm,
     * while a null row shows the label and a bare "-".
     */
    public final void bindRain(CurrentWeatherEnt currentWeatherEnt, int textColorId) {
        if (currentWeatherEnt != null) {
            // An empty amount becomes "-" before any formatting.
            String rain1H = currentWeatherEnt.getRain1H().length() == 0 ? "-" : currentWeatherEnt.getRain1H();

            String summary2 = rain1H;
            // Values that already carry "mm" or "cm" are used as they are; anything else,
            // including "-", is wrapped in amount_mm.
            if (!summary2.contains("mm") && !summary2.contains("cm")) {
                summary2 = getString(R.string.amount_mm, summary2);
                Intrinsics.checkNotNullExpressionValue(summary2, "getString(...)");
            }
            // The description is computed from the raw value, not the unit-formatted text.
            CharSequence rainfallText = WeatherHelper.instance.getRainfallText(this, DateFormatter.instance.parseInt(rain1H));

            String summary = "";
            // An empty or "-" description is left out so the line does not end with a stray
            // separator.
            if ((rainfallText == null || rainfallText.length() == 0) || Intrinsics.areEqual(rainfallText, "-")) {
                summary = getString(R.string.rain_amount) + " " + summary2;
            } else {
                summary = getString(R.string.rain_amount) + " " + summary2 + " " + rainfallText;
            }
            getBinding().preview.rainSummary.setText(summary);
        } else {
            getBinding().preview.rainSummary.setText(getString(R.string.rain_amount) + " -");
        }

        getBinding().preview.rainSummary.setTextColor(ContextCompat.getColor(this, textColorId));
    }


    /**
     * Only the dialog tagged "ReqBackPmBaseAlertDialog" starts a request, for background location
     * with code 3; clicks on the save-time alerts do nothing here.
     */
    @Override
    public void onAlertDialogClick(View view, String tag) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (Intrinsics.areEqual(tag, "ReqBackPmBaseAlertDialog")) {
            ActivityCompat.requestPermissions(this,
                    ((Collection<String>) LocationPermissions.instance.getBackgroundPermissions()).toArray(new String[0]), 3);
        }
    }


    /**
     * Stores each widget's settings in one SharedPreferences file named after the widget class,
     * opened in private mode (0). Keys are a prefix plus the widget id, for example
     * "appwidget_rain_42", so widgets never share values. All writes use apply.
     */
    public static final class WidgetPrefs {
        /**
         * Each prefix must stay in step between its getter, setter and clear method, since they
         * build the key independently.
         */
        private static final String KEY_AREA_CODE_PREFIX = "appwidget_area_code_";
        private static final String KEY_TRANSPARENT_PREFIX = "appwidget_transparent_";
        private static final String KEY_BG_COLOR_PREFIX = "appwidget_bg_color_";
        private static final String KEY_FONT_COLOR_PREFIX = "appwidget_font_color_";
        private static final String KEY_BODY_PREFIX = "appwidget_body_";
        private static final String KEY_MIN_MAX_PREFIX = "appwidget_minmax_";
        private static final String KEY_RAIN_PREFIX = "appwidget_rain_";
        private static final String KEY_WIND_PREFIX = "appwidget_wind_";

        /**
         * Defaults used when a key is missing: a "white" background, "black" text and area "0",
         * the current location. Transparency and the four toggles default to 0 and false in their
         * getters.
         */
        private static final String DEFAULT_BG_COLOR = "white";
        private static final String DEFAULT_FONT_COLOR = "black";
        private static final String DEFAULT_AREA_CODE = "0";

        /** The area code stored for the widget, as the update work reads it. */
        public String prefKey(Context context, int appWidgetId) {
            return getAreaCode(context, appWidgetId);
        }

        /**
         * Each clear method removes one key for one widget; later reads of that setting then
         * return its default.
         */
        public void clearAreaCode(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_AREA_CODE_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearTransparent(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_TRANSPARENT_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearBgColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_BG_COLOR_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearFontColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_FONT_COLOR_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearBody(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_BODY_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearMinMax(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_MIN_MAX_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearRain(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_RAIN_PREFIX + appWidgetId);
            edit.apply();
        }

        public void clearWind(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.remove(KEY_WIND_PREFIX + appWidgetId);
            edit.apply();
        }


        /**
         * Decides whether the given hour of the given date is daytime for an area. It starts from
         * WeatherHelper's hour-only rule and, when a day-weather row exists, replaces that with a
         * comparison against its sunrise and sunset. Any exception is logged and the value
         * computed so far is returned.
         */
        public boolean isDaytimeAt(WeatherDao weatherDao, String areaCode, String date, int hourOfDay) {
            DayWeatherEnt result;

            Intrinsics.checkNotNullParameter(weatherDao, "weatherDao");
            Intrinsics.checkNotNullParameter(areaCode, "areaCode");
            Intrinsics.checkNotNullParameter(date, "date");

            // Fallback result, kept when there is no day row or when parsing fails.
            boolean z = WeatherHelper.instance.isDaytimeHour(hourOfDay);
            try {
                result = weatherDao.findRecentDayWeather(areaCode, date);
                if (result != null) {
                    // The hour becomes an HHMM-style integer by appending "00": hour 7 gives 700
                    // and hour 18 gives 1800.
                    StringBuilder sb = new StringBuilder();
                    sb.append(hourOfDay);
                    sb.append("00");
                    String sb2 = sb.toString();
                    // Only the first four characters of sunrise and sunset are parsed; a shorter
                    // or non-numeric string throws, and the catch below keeps the fallback.
                    int parseInt = Integer.parseInt(result.getSunrise().substring(0, 4));
                    int parseInt2 = Integer.parseInt(result.getSunset().substring(0, 4));
                    int parseInt3 = Integer.parseInt(sb2);
                    // Daytime means sunrise + 1 <= hour < sunset; with sunrise "0612" and sunset
                    // "1945", hour 7 (700) is day, while hour 20 (2000) is night.
                    z = parseInt + 1 <= parseInt3 && parseInt3 < parseInt2;
                }
                Logger logger = Logger.instance;
                logger.debug(hourOfDay + " IS Day: " + z);
            } catch (Exception e) {
                Logger.instance.error(e);
            }
            return z;
        }

        /**
         * Returns "0" when the key is missing or holds null, so callers always get a non-null
         * code.
         */
        public String getAreaCode(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getString(KEY_AREA_CODE_PREFIX + appWidgetId, DEFAULT_AREA_CODE);
            // Guards against a stored null as well as a missing key.
            return string != null ? string : DEFAULT_AREA_CODE;
        }

        /**
         * Falls back to "white"; bindInitialState treats any value other than "white" as black.
         */
        public String getBgColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getString(KEY_BG_COLOR_PREFIX + appWidgetId, DEFAULT_BG_COLOR);
            return string != null ? string : DEFAULT_BG_COLOR;
        }

        /**
         * False when never saved, so the preview row starts hidden for a new widget.
         */
        public boolean isBodyShown(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getBoolean(KEY_BODY_PREFIX + appWidgetId, false);
        }

        public String getFontColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getString(KEY_FONT_COLOR_PREFIX + appWidgetId, DEFAULT_FONT_COLOR);
            return string != null ? string : DEFAULT_FONT_COLOR;
        }

        public boolean isMinMaxShown(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getBoolean(KEY_MIN_MAX_PREFIX + appWidgetId, false);
        }

        public boolean isRainShown(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getBoolean(KEY_RAIN_PREFIX + appWidgetId, false);
        }

        /**
         * Default 0 means no transparency, which the preview shows as alpha 1.0.
         */
        public int getTransparent(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getInt(KEY_TRANSPARENT_PREFIX + appWidgetId, 0);
        }

        public boolean isWindShown(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).getBoolean(KEY_WIND_PREFIX + appWidgetId, false);
        }

        /**
         * A null areaCode is accepted; getAreaCode then reads back the "0" default.
         */
        public void setAreaCode(Context context, int appWidgetId, String areaCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putString(KEY_AREA_CODE_PREFIX + appWidgetId, areaCode);
            edit.apply();
        }

        /**
         * onSaveClicked writes only "black" or "white" here.
         */
        public void setBgColor(Context context, int appWidgetId, String bgColor) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putString(KEY_BG_COLOR_PREFIX + appWidgetId, bgColor);
            edit.apply();
        }

        public void setBodyShown(Context context, int appWidgetId, boolean isShown) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putBoolean(KEY_BODY_PREFIX + appWidgetId, isShown);
            edit.apply();
        }

        public void setFontColor(Context context, int appWidgetId, String fontColor) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putString(KEY_FONT_COLOR_PREFIX + appWidgetId, fontColor);
            edit.apply();
        }

        public void setMinMaxShown(Context context, int appWidgetId, boolean isShown) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putBoolean(KEY_MIN_MAX_PREFIX + appWidgetId, isShown);
            edit.apply();
        }

        public void setRainShown(Context context, int appWidgetId, boolean isShown) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putBoolean(KEY_RAIN_PREFIX + appWidgetId, isShown);
            edit.apply();
        }

        /**
         * Stores the whole-number slider value that onSaveClicked has already truncated from the
         * float.
         */
        public void setTransparent(Context context, int appWidgetId, int value) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putInt(KEY_TRANSPARENT_PREFIX + appWidgetId, value);
            edit.apply();
        }


        public void setWindShown(Context context, int appWidgetId, boolean isShown) {
            Intrinsics.checkNotNullParameter(context, "context");
            Editor edit = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentWeatherAppWidget", 0).edit();
            edit.putBoolean(KEY_WIND_PREFIX + appWidgetId, isShown);
            edit.apply();
        }

    }
}
