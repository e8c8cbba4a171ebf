/*
 * Lets the user configure one app widget that shows PM10 and PM2.5 readings, and saves those
 * settings per widget. onCreate reads the widget id from the launching intent and calls
 * bindSettings. bindSettings loads the stored settings into the radio groups and the slider,
 * attaches the listeners and draws a first preview. The listeners redraw the preview from the
 * local database through refreshPreview and updateAirViews, and update the location-permission
 * panel through updateLocationPermission. onSaveClick writes the choices through the nested
 * WidgetPrefs, which keys every value by widget id in one SharedPreferences file, then updates the
 * widget, broadcasts to UpdateWeatherReceiver and finishes.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;
import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;
import app.binding.SettingsBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.AppPreferences;
import app.weather.util.DateFormatter;
import app.weather.util.LocationPermissions;
import app.weather.util.WeatherHelper;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Also serves as the AlertDialogListener, so the dialog tagged "ReqBackPmBaseAlertDialog" can come
 * back here and ask for background location access.
 */
public final class CurrentAirAppWidgetConfigureActivity extends BaseActivity implements AlertDialogListener {

    /**
     * The single WidgetPrefs instance used by this activity and by prefKey. The null argument only
     * selects the marker constructor, which delegates to the plain one.
     */
    public static final WidgetPrefs WIDGET_PREFS = new WidgetPrefs(null);

    /** The area code stored for the widget ("0" = current location), as the update work reads it. */
    public static String prefKey(Context context, int appWidgetId) {
        // Gives "0" when nothing is stored for this id, because that is the default in
        // WidgetPrefs.getAreaCode.
        return WIDGET_PREFS.getAreaCode(context, appWidgetId);
    }

    /**
     * Lazy, so the first getBinding() call inflates the layout and sets it as the content view.
     * That must happen after super.onCreate, and in onCreate it does, when the save button
     * listener is attached.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<SettingsBinding>() {
        @Override
        public final SettingsBinding invoke() {
            return (SettingsBinding) DataBindingUtil.setContentView(CurrentAirAppWidgetConfigureActivity.this, R.layout.current_air_app_widget_configure);
        }
    });
    /**
     * Injected fields are null until injection runs; the getters further down throw instead of
     * returning null.
     */
    @Inject
    public AppPreferences appPreferences;
    /**
     * The id of the widget being configured, read from the "appWidgetId" extra. It stays 0 when
     * the extra is missing, and onCreate then finishes at once.
     */
    public int mAppWidgetId;
    @Inject
    public BookmarkRegionDao bookmarkRegionDao;
    /**
     * The area used on save and in the preview when kelvinRadio is not checked. While it is null,
     * the area code already stored for the widget is kept.
     */
    public AreaEnt selectedTown;
    /**
     * Read from the "update_set" extra. When it is true, onSaveClick leaves the activity result as
     * the 0 set in onCreate.
     */
    public boolean update_set;
    @Inject
    public WeatherDao weatherDao;
    public int region;

    /**
     * Maps the slider value to the preview's alpha as (100 - value) / 100. For example, 30 gives
     * 0.7 and 0 gives a fully opaque 1.0, the same formula bindSettings uses for the stored value.
     */
    public static final void onSliderChanged(CurrentAirAppWidgetConfigureActivity activity, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        activity.getBinding().airQualityLayout.backgroundImage.setAlpha((100 - value) / 100.0f);
    }

    /**
     * The id of the newly checked mode button decides whether the location-permission panel is
     * shown.
     */
    public static final void onModeChecked(CurrentAirAppWidgetConfigureActivity activity, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateLocationPermission(i);
    }

    /**
     * Refreshing here makes the preview pick up the "0" area code that refreshPreview uses while
     * kelvinRadio is checked.
     */
    public static final void onRegionButtonClick(CurrentAirAppWidgetConfigureActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.region = R.id.cur_region_btn;
        activity.refreshPreview();
    }

    /**
     * Asks for foreground location first, with request code 2. Only when that is already granted
     * and background access is not does it show the explanatory dialog. The dialog's tag is what
     * onAlertDialogClick matches before requesting background access with code 3. When both are
     * granted, the click does nothing.
     */
    public static final void onLocationButtonClick(CurrentAirAppWidgetConfigureActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LocationPermissions instance = LocationPermissions.INSTANCE;
        if (!instance.hasForegroundPermission(activity)) {
            ActivityCompat.requestPermissions(activity, (String[]) instance.getForegroundPermissions().toArray(new String[0]), 2);
        } else if (!instance.hasBackgroundPermission(activity)) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(activity.getString(R.string.access_location_background), activity.getString(R.string.use_background_location_access_request), activity.getString(R.string.ok));
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            alertDialogFragment.show(supportFragmentManager, "ReqBackPmBaseAlertDialog");
        }
    }

    /**
     * Background choice changes the preview drawable, so the preview is rebuilt.
     */
    public static final void onColorGroupChecked(CurrentAirAppWidgetConfigureActivity activity, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshPreview();
    }

    /**
     * Rebuilds the preview. refreshPreview itself reads only the background group, not this one.
     */
    public static final void onFontGroupChecked(CurrentAirAppWidgetConfigureActivity activity, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshPreview();
    }

    /**
     * Saving with kelvinRadio checked needs both foreground and background location. If either is
     * missing, an alert is shown and the method returns before anything is written, so the stored
     * settings stay unchanged.
     */
    public static final void onSaveClick(CurrentAirAppWidgetConfigureActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getBinding().kelvinRadio.isChecked()) {
            LocationPermissions instance = LocationPermissions.INSTANCE;
            if (!instance.hasForegroundPermission(activity)) {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(activity.getString(R.string.alert), activity.getString(R.string.need_access_location_permission), activity.getString(R.string.ok));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                alertDialogFragment.show(supportFragmentManager, "ForegroundBaseAlertDialog");
                return;
            } else if (!instance.hasBackgroundPermission(activity)) {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(activity.getString(R.string.alert), activity.getString(R.string.need_access_background_location_permission), activity.getString(R.string.ok));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                alertDialogFragment.show(supportFragmentManager, "BackgroundBaseAlertDialog");
                return;
            }
        }
        // The area code is resolved in the same order as in refreshPreview: the stored value,
        // replaced by "0" when kelvinRadio is checked, otherwise by selectedTown's code when a
        // town is set.
        String areaCode = WIDGET_PREFS.getAreaCode(activity, activity.mAppWidgetId);
        if (activity.getBinding().kelvinRadio.isChecked()) {
            areaCode = "0";
        } else {
            AreaEnt areaEnt = activity.selectedTown;
            if (areaEnt != null) {
                areaCode = areaEnt.getAreaCode();
            }
        }
        WIDGET_PREFS.putAreaCode(activity, activity.mAppWidgetId, areaCode);
        WidgetPrefs widgetPrefs = WIDGET_PREFS;
        String bgColor;
        // Only black_bg_btn maps to "black"; any other checked id, including none (-1), stores
        // "white".
        if (activity.getBinding().unitGroup.getCheckedRadioButtonId() == R.id.black_bg_btn) {
            bgColor = "black";
        } else {
            bgColor = "white";
        }
        widgetPrefs.putBgColor(activity, activity.mAppWidgetId, bgColor);
        // The reverse of the background rule: only black_font_btn stores "black", and every other
        // id stores "white".
        widgetPrefs.putFontColor(activity, activity.mAppWidgetId, activity.getBinding().themeGroup.getCheckedRadioButtonId() != R.id.black_font_btn ? "white" : "black");
        // Truncates the float slider value; for example, 42.7 is stored as 42. bindSettings later
        // reads it back as the slider's value.
        WIDGET_PREFS.putTransparent(activity, activity.mAppWidgetId, (int) activity.getBinding().slider.getValue());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        CurrentAirAppWidget.Companion companion = CurrentAirAppWidget.Companion;
        Intrinsics.checkNotNull(appWidgetManager);
        // The widget is redrawn after all four values are written. apply() makes each write
        // visible in memory at once, even before it reaches disk.
        companion.updateWidget(activity, appWidgetManager, activity.mAppWidgetId);
        // For a newly placed widget, the host keeps it only if the activity returns RESULT_OK (-1)
        // with the widget id in the "appWidgetId" extra. Otherwise the RESULT_CANCELED (0) from
        // onCreate remains.
        if (!activity.update_set) {
            Intent intent = new Intent();
            intent.putExtra("appWidgetId", activity.mAppWidgetId);
            activity.setResult(-1, intent);
        }
        // An explicit intent, so only UpdateWeatherReceiver gets it.
        activity.sendBroadcast(new Intent(activity.getApplicationContext(), UpdateWeatherReceiver.class));
        activity.finish();
    }

    public final void initViews() {
    }

    /**
     * Sets the initial checked states and the slider value before any listener is attached, so
     * none of them fires during setup. That is why the alpha and the permission panel are updated
     * directly here, and why a single refreshPreview at the end draws the first preview.
     */
    public final void bindSettings() {
        String bgColor = WIDGET_PREFS.getBgColor(this, this.mAppWidgetId);
        String fontColor = WIDGET_PREFS.getFontColor(this, this.mAppWidgetId);
        int transparent = WIDGET_PREFS.getTransparent(this, this.mAppWidgetId);
        // The screen always opens with kelvinRadio checked, whatever area code is stored for the
        // widget.
        getBinding().kelvinRadio.setChecked(true);
        this.region = R.id.cur_region_btn;
        // A stored "white" checks sliderRadioA; any other value, including "black", checks
        // celsiusRadio.
        if (Intrinsics.areEqual(bgColor, "white")) {
            getBinding().sliderRadioA.setChecked(true);
        } else {
            getBinding().celsiusRadio.setChecked(true);
        }
        // The same pattern for the font: "white" checks sliderRadioB, and anything else checks
        // fahrenheitRadio.
        if (Intrinsics.areEqual(fontColor, "white")) {
            getBinding().sliderRadioB.setChecked(true);
        } else {
            getBinding().fahrenheitRadio.setChecked(true);
        }
        getBinding().slider.setValue((float) transparent);
        // The slider listener is not attached yet, so the alpha matching the stored transparency
        // is set here. For example, a stored 25 gives 0.75.
        getBinding().airQualityLayout.backgroundImage.setAlpha(((float) (100 - transparent)) / 100.0f);
        // Sizes the permission panel to whatever modeGroup has checked from the layout, since the
        // mode listener below is not attached yet.
        updateLocationPermission(getBinding().modeGroup.getCheckedRadioButtonId());
        getBinding().modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                onModeChecked(CurrentAirAppWidgetConfigureActivity.this, group, checkedId);
            }
        });
        getBinding().kelvinRadio.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onRegionButtonClick(CurrentAirAppWidgetConfigureActivity.this, it);
            }
        });
        getBinding().locationPermissionLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onLocationButtonClick(CurrentAirAppWidgetConfigureActivity.this, it);
            }
        });
        getBinding().unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                onColorGroupChecked(CurrentAirAppWidgetConfigureActivity.this, group, checkedId);
            }
        });
        getBinding().themeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                onFontGroupChecked(CurrentAirAppWidgetConfigureActivity.this, group, checkedId);
            }
        });
        getBinding().slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public final void onValueChange(Slider slider, float value, boolean fromUser) {
                onSliderChanged(CurrentAirAppWidgetConfigureActivity.this, slider, value, fromUser);
            }
        });
        // The first preview, built once the radio states above are in place.
        refreshPreview();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting RESULT_CANCELED (0) first means that leaving by back, or by the early finish
        // below, reports a cancel, and the host then drops a newly placed widget.
        setResult(0);
        // This is the first getBinding() call, so the lazy binding inflates the layout here.
        getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onSaveClick(CurrentAirAppWidgetConfigureActivity.this, it);
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.mAppWidgetId = extras.getInt("appWidgetId", 0);
            this.update_set = extras.getBoolean("update_set", false);
        }
        // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, so without a real id nothing is bound and
        // the activity closes.
        if (this.mAppWidgetId == 0) {
            finish();
            return;
        }
        // bindSettings must run after mAppWidgetId is set, because every WidgetPrefs read is keyed
        // by it.
        bindSettings();
        initViews();
    }

    @Override
    public void onAlertDialogClick(View view, String dialogTag) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the background-request dialog triggers an action. The alerts shown by onSaveClick
        // use other tags and fall through.
        if (Intrinsics.areEqual(dialogTag, "ReqBackPmBaseAlertDialog")) {
            ActivityCompat.requestPermissions(this, (String[]) LocationPermissions.INSTANCE.getBackgroundPermissions().toArray(new String[0]), 3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 2 and 3 are the foreground and background requests made by this activity. The
        // panel is redrawn from the current permission state whatever the grant result is.
        if (requestCode == 2 || requestCode == 3) {
            updateLocationPermission(getBinding().modeGroup.getCheckedRadioButtonId());
        }
    }

    /**
     * refreshPreview passes its "W" base-air flag as isWhite. That flag chooses the grading
     * functions, the level colors and which progress background set is visible.
     */
    public final void updateAirViews(CurrentAirEnt latestCurrentAirEntity, boolean isWhite) {
        // Both colors stay grey when there is no entity, so the null case draws grey text.
        int color = ContextCompat.getColor(getApplicationContext(), R.color.colorGrey700);
        int pm25Color = ContextCompat.getColor(getApplicationContext(), R.color.colorGrey700);
        String pm10String;
        String pm25String;
        // With an entity, PM10 is graded by getFineDustGrade and PM2.5 by getDustGradeByFlag. Each
        // grade gives both the label text and the level color.
        if (latestCurrentAirEntity != null) {
            WeatherHelper instance = WeatherHelper.INSTANCE;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String pm10Grade = instance.getAirGradeText(applicationContext, instance.getFineDustGrade(isWhite, latestCurrentAirEntity.getPm10Value1h()));
            String pm25Grade = instance.getAirGradeText(applicationContext, instance.getDustGradeByFlag(isWhite, latestCurrentAirEntity.getPm25Value1h()));
            pm10String = getApplicationContext().getString(R.string.pm10_air_status) + " " + pm10Grade;
            pm25String = getApplicationContext().getString(R.string.pm25_air_status) + " " + pm25Grade;
            color = instance.getLevelColor(applicationContext, instance.getFineDustGrade(isWhite, latestCurrentAirEntity.getPm10Value1h()));
            pm25Color = instance.getLevelColor(applicationContext, instance.getDustGradeByFlag(isWhite, latestCurrentAirEntity.getPm25Value1h()));
        } else {
            // Without an entity, the labels end in " -".
            pm10String = getApplicationContext().getString(R.string.pm10_air_status) + " -";
            pm25String = getApplicationContext().getString(R.string.pm25_air_status) + " -";
        }
        getBinding().airQualityLayout.pm10GradeText.setText(pm10String);
        TextView pm10ValueText = getBinding().airQualityLayout.pm10ValueText;
        String pm10Value1h;
        // The value text falls back to "0" when there is no entity, and also when the entity's
        // PM10 value is null.
        if (latestCurrentAirEntity == null || (pm10Value1h = latestCurrentAirEntity.getPm10Value1h()) == null) {
            pm10Value1h = "0";
        }
        pm10ValueText.setText(pm10Value1h);
        // The PM10 bar's maximum is 180. Its progress comes from DateFormatter.getDustProgress
        // applied to the same string shown as text.
        getBinding().airQualityLayout.pm10ProgressBar.setMax(180);
        String pm10Progress;
        if (latestCurrentAirEntity == null || (pm10Progress = latestCurrentAirEntity.getPm10Value1h()) == null) {
            pm10Progress = "0";
        }
        getBinding().airQualityLayout.pm10ProgressBar.setProgress(DateFormatter.INSTANCE.getDustProgress(pm10Progress));
        getBinding().airQualityLayout.pm25GradeText.setText(pm25String);
        TextView pm25ValueText = getBinding().airQualityLayout.pm25ValueText;
        String pm25Value1h;
        if (latestCurrentAirEntity == null || (pm25Value1h = latestCurrentAirEntity.getPm25Value1h()) == null) {
            pm25Value1h = "0";
        }
        pm25ValueText.setText(pm25Value1h);
        // The PM2.5 bar's maximum is 90, half the PM10 range. Its progress uses the same "0"
        // fallback.
        getBinding().airQualityLayout.pm25ProgressBar.setMax(90);
        String pm25Progress;
        if (latestCurrentAirEntity == null || (pm25Progress = latestCurrentAirEntity.getPm25Value1h()) == null) {
            pm25Progress = "0";
        }
        getBinding().airQualityLayout.pm25ProgressBar.setProgress(DateFormatter.INSTANCE.getDustProgress(pm25Progress));
        getBinding().airQualityLayout.pm10GradeText.setTextColor(color);
        getBinding().airQualityLayout.pm10ValueText.setTextColor(color);
        getBinding().airQualityLayout.pm25GradeText.setTextColor(pm25Color);
        getBinding().airQualityLayout.pm25ValueText.setTextColor(pm25Color);
        // 8 is View.GONE and 0 is View.VISIBLE. isWhite shows the two Who backgrounds and hides
        // the two Korea ones; the path after the return does the reverse, so exactly one set is
        // visible.
        if (isWhite) {
            View pm10KoreaProgressBackgroundLayout = getBinding().airQualityLayout.pm10KoreaProgressBackgroundLayout;
            Intrinsics.checkNotNullExpressionValue(pm10KoreaProgressBackgroundLayout, "pm10KoreaProgressBackgroundLayout");
            pm10KoreaProgressBackgroundLayout.setVisibility(8);
            View pm10WhoProgressBackgroundLayout = getBinding().airQualityLayout.pm10WhoProgressBackgroundLayout;
            Intrinsics.checkNotNullExpressionValue(pm10WhoProgressBackgroundLayout, "pm10WhoProgressBackgroundLayout");
            pm10WhoProgressBackgroundLayout.setVisibility(0);
            View pm25KoreaProgressBackgroundLayout = getBinding().airQualityLayout.pm25KoreaProgressBackgroundLayout;
            Intrinsics.checkNotNullExpressionValue(pm25KoreaProgressBackgroundLayout, "pm25KoreaProgressBackgroundLayout");
            pm25KoreaProgressBackgroundLayout.setVisibility(8);
            View pm25WhoProgressBackgroundLayout = getBinding().airQualityLayout.pm25WhoProgressBackgroundLayout;
            Intrinsics.checkNotNullExpressionValue(pm25WhoProgressBackgroundLayout, "pm25WhoProgressBackgroundLayout");
            pm25WhoProgressBackgroundLayout.setVisibility(0);
            return;
        }
        View pm10KoreaProgressBackgroundLayout = getBinding().airQualityLayout.pm10KoreaProgressBackgroundLayout;
        Intrinsics.checkNotNullExpressionValue(pm10KoreaProgressBackgroundLayout, "pm10KoreaProgressBackgroundLayout");
        pm10KoreaProgressBackgroundLayout.setVisibility(0);
        View pm10WhoProgressBackgroundLayout = getBinding().airQualityLayout.pm10WhoProgressBackgroundLayout;
        Intrinsics.checkNotNullExpressionValue(pm10WhoProgressBackgroundLayout, "pm10WhoProgressBackgroundLayout");
        pm10WhoProgressBackgroundLayout.setVisibility(8);
        View pm25KoreaProgressBackgroundLayout = getBinding().airQualityLayout.pm25KoreaProgressBackgroundLayout;
        Intrinsics.checkNotNullExpressionValue(pm25KoreaProgressBackgroundLayout, "pm25KoreaProgressBackgroundLayout");
        pm25KoreaProgressBackgroundLayout.setVisibility(0);
        View pm25WhoProgressBackgroundLayout = getBinding().airQualityLayout.pm25WhoProgressBackgroundLayout;
        Intrinsics.checkNotNullExpressionValue(pm25WhoProgressBackgroundLayout, "pm25WhoProgressBackgroundLayout");
        pm25WhoProgressBackgroundLayout.setVisibility(8);
    }

    /**
     * Only the cur_region_btn mode shows the panel, which has three states. Without foreground
     * access it shows a red prompt with the arrow. With both permissions it shows a confirmation
     * and hides the arrow. With foreground access only, it shows a light-blue prompt for
     * background access with the arrow.
     */
    public final void updateLocationPermission(int mode) {
        if (mode == R.id.cur_region_btn) {
            View locationPermissionLayout = getBinding().locationPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(locationPermissionLayout, "locationPermissionLayout");
            locationPermissionLayout.setVisibility(View.VISIBLE);
            LocationPermissions instance = LocationPermissions.INSTANCE;
            TextView messageText;
            int messageRes;
            if (!instance.hasForegroundPermission(this)) {
                getBinding().subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorRed500));
                getBinding().subtitleText.setText(getString(R.string.access_location));
                messageText = getBinding().titleText;
                messageRes = R.string.need_location_access;
            } else {
                // This branch returns early because the "granted" state hides the arrow, while
                // both other states share the code below that shows it.
                if (instance.hasBackgroundPermission(this)) {
                    getBinding().subtitleText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
                    getBinding().subtitleText.setText(getString(R.string.access_location));
                    getBinding().titleText.setText(getString(R.string.ok_access_location));
                    View locationNextImg = getBinding().locationNextImg;
                    Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationNextImg");
                    locationNextImg.setVisibility(View.GONE);
                    return;
                }
                getBinding().subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorLightBlue500));
                getBinding().subtitleText.setText(getString(R.string.access_location_background));
                messageText = getBinding().titleText;
                messageRes = R.string.need_background_location_access;
            }
            // Both "missing" states meet here, differing only in the title text chosen above.
            messageText.setText(getString(messageRes));
            View locationNextImg = getBinding().locationNextImg;
            Intrinsics.checkNotNullExpressionValue(locationNextImg, "locationNextImg");
            locationNextImg.setVisibility(View.VISIBLE);
            return;
        }
        // Any other mode, including no checked button (-1), hides the whole panel.
        View locationPermissionLayout = getBinding().locationPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(locationPermissionLayout, "locationPermissionLayout");
        locationPermissionLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the preview from the current, unsaved choices, not from what is stored. The area
     * comes from the same resolution as in onSaveClick, and the reading is looked up for that area
     * and today's date.
     */
    public final void refreshPreview() {
        WidgetPrefs widgetPrefs = WIDGET_PREFS;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String areaCode = widgetPrefs.getAreaCode(applicationContext, mAppWidgetId);
        if (getBinding().kelvinRadio.isChecked()) {
            // "0" stands for the current location
            areaCode = "0";
        } else {
            AreaEnt areaEnt = selectedTown;
            if (areaEnt != null) {
                areaCode = areaEnt.getAreaCode();
            }
        }
        // getAreaEntOrDefault receives the resolved code, including "0". The area code used for
        // the reading lookup is taken from the returned entity, not from the resolved code.
        AreaEnt area = WeatherHelper.INSTANCE.getAreaEntOrDefault(getWeatherDao(), getBookmarkRegionDao(), areaCode);
        boolean isWho = Intrinsics.areEqual(getAppPreferences().getBaseAir(), "W");
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The lookup key is today's date formatted as yyyyMMdd, in the default time zone of
        // Calendar.getInstance().
        String format = dateFormatter.formatDate(time, "yyyyMMdd");
        CurrentAirEnt currentAirEntity = WeatherHelper.INSTANCE.getCurrentAirEntity(getWeatherDao(), area.getAreaCode(), format);
        // Mirrors the save rule: only black_bg_btn gives the night drawable, and every other id
        // gives the light one.
        boolean isBlackBackground = true;
        if (getBinding().unitGroup.getCheckedRadioButtonId() != R.id.black_bg_btn) {
            isBlackBackground = false;
        }
        int i = R.drawable.shape_widget_light_bg;
        if (isBlackBackground) {
            i = R.drawable.shape_widget_night_bg;
        }
        // Only the drawable changes here; the alpha set by the slider stays on the same view.
        getBinding().airQualityLayout.backgroundImage.setImageResource(i);
        updateAirViews(currentAirEntity, isWho);
    }

    /**
     * Reading the lazy value here triggers inflation on the first call.
     */
    public final SettingsBinding getBinding() {
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SettingsBinding) value;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injection. The trailing return is
     * never reached because the call before it throws.
     */
    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    /**
     * Like getAppPreferences, it throws when the injected field is still null.
     */
    public final WeatherDao getWeatherDao() {
        WeatherDao weatherDao = this.weatherDao;
        if (weatherDao != null) {
            return weatherDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weatherDao");
        return null;
    }

    /**
     * Follows the same pattern; the name passed to the exception differs from the field name.
     */
    public final BookmarkRegionDao getBookmarkRegionDao() {
        BookmarkRegionDao bookmarkRegionDao = this.bookmarkRegionDao;
        if (bookmarkRegionDao != null) {
            return bookmarkRegionDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weatherUserDao");
        return null;
    }

    /**
     * Stores the area code, background color, font color and transparency for each widget in one
     * private SharedPreferences file (mode 0). Each key is a prefix plus the widget id; for
     * example, id 17 gives "appwidget_area_code_17". The remove methods delete one key, so the
     * next read returns the getter's default.
     */
    public static final class WidgetPrefs {
        public WidgetPrefs() {
        }

        public WidgetPrefs(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * apply() writes asynchronously but updates the in-memory values at once, so a get right
         * after returns the new code.
         */
        public final void putAreaCode(Context context, int appWidgetId, String areaCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.putString(Intrinsics.stringPlus("appwidget_area_code_", Integer.valueOf(appWidgetId)), areaCode);
            editor.apply();
        }

        public final String getAreaCode(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Defaults to "0" when no key exists, and the next line also maps a null result to
            // "0". Callers therefore never get null.
            String string = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).getString(Intrinsics.stringPlus("appwidget_area_code_", Integer.valueOf(appWidgetId)), "0");
            return string == null ? "0" : string;
        }

        /**
         * After this, getAreaCode for the same id returns "0" again.
         */
        public final void removeAreaCode(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.remove(Intrinsics.stringPlus("appwidget_area_code_", Integer.valueOf(appWidgetId)));
            editor.apply();
        }

        public final void putBgColor(Context context, int appWidgetId, String bgColor) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.putString(Intrinsics.stringPlus("appwidget_bg_color_", Integer.valueOf(appWidgetId)), bgColor);
            editor.apply();
        }

        public final String getBgColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Defaults to "white", so a widget with no stored value shows the light background.
            String string = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).getString(Intrinsics.stringPlus("appwidget_bg_color_", Integer.valueOf(appWidgetId)), "white");
            return string == null ? "white" : string;
        }

        public final void removeBgColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.remove(Intrinsics.stringPlus("appwidget_bg_color_", Integer.valueOf(appWidgetId)));
            editor.apply();
        }

        public final void putFontColor(Context context, int appWidgetId, String fontColor) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.putString(Intrinsics.stringPlus("appwidget_font_color_", Integer.valueOf(appWidgetId)), fontColor);
            editor.apply();
        }

        /**
         * Defaults to "black", the opposite of the background default.
         */
        public final String getFontColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).getString(Intrinsics.stringPlus("appwidget_font_color_", Integer.valueOf(appWidgetId)), "black");
            return string == null ? "black" : string;
        }

        public final void removeFontColor(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.remove(Intrinsics.stringPlus("appwidget_font_color_", Integer.valueOf(appWidgetId)));
            editor.apply();
        }

        /**
         * Stored as an int, and read back in bindSettings as the slider's value.
         */
        public final void putTransparent(Context context, int appWidgetId, int transparent) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.putInt(Intrinsics.stringPlus("appwidget_transparent_", Integer.valueOf(appWidgetId)), transparent);
            editor.apply();
        }

        /**
         * Defaults to 0, which the preview turns into alpha 1.0 (fully opaque).
         */
        public final int getTransparent(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).getInt(Intrinsics.stringPlus("appwidget_transparent_", Integer.valueOf(appWidgetId)), 0);
        }

        /**
         * After removal, getTransparent for this id returns 0 again.
         */
        public final void removeTransparent(Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.weather.ui.widget.CurrentAirAppWidget", 0).edit();
            editor.remove(Intrinsics.stringPlus("appwidget_transparent_", Integer.valueOf(appWidgetId)));
            editor.apply();
        }
    }
}
