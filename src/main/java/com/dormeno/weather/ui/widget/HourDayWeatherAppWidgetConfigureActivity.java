/*
 * Runs the configuration screen for the hourly and daily weather home-screen widget, and keeps an
 * in-activity preview of that widget up to date. onCreate takes the widget id from the launching
 * intent, loadSettings restores that widget's stored choices from SharedPreferences through
 * WidgetPrefs and attaches listeners, and refreshWidget redraws the preview from DAO data whenever
 * the region or a colour changes. The save button writes every choice back under the widget id,
 * redraws the real widget, returns RESULT_OK unless the screen was opened for an update,
 * broadcasts to UpdateWeatherReceiver and finishes. weatherDao, weatherUserDao and prefs are read
 * by every preview step, so they must hold values before loadSettings runs.
 */
package com.dormeno.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import app.binding.HourDayWidgetSettingsBaseBinding;

import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import app.weather.util.DateFormatter;
import app.weather.util.LocationPermissions;
import app.weather.util.WeatherHelper;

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

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import preferences.AppPreferences;

/**
 * 시간/요일별 날씨 정보 앱 위젯 설정 액티비티
 */
public final class HourDayWeatherAppWidgetConfigureActivity extends BaseActivity implements AlertDialogListener {
	/**
	 * Shared accessor for the per-widget settings; it keeps no state of its own, so every caller
	 * can use this one instance.
	 */
	public static final WidgetPrefs Companion = new WidgetPrefs();

	/** The area code stored for the widget ("0" = current location), as the update work reads it. */
	public static String prefKey(Context context, int appWidgetId) {
		// Delegates to loadAreaCode, which also yields "0" when no code has ever been saved for
		// this id.
		return Companion.loadAreaCode(context, appWidgetId);
	}
	// 마지막으로 선택된 지역 버튼 ID
	public int regionButtonId;
	// DataBinding
	public final Lazy<HourDayWidgetSettingsBaseBinding> binding = LazyKt.lazy(() -> DataBindingUtil.setContentView(this,
			R.layout.hour_day_weather_app_widget_configure));
	/**
	 * Lookup for bookmarked regions; the preview reads the row stored under area code "0" to label
	 * the current-location address.
	 */
	public BookmarkRegionDao weatherUserDao;
	/**
	 * Source of the area, current, hourly, daily and air rows that the preview renders.
	 */
	public WeatherDao weatherDao;
	// 선택 지역 정보
	public AreaEnt selectedArea;
	/**
	 * Set from the launch extras in onCreate and used as the suffix of every stored setting key;
	 * the int default of 0 equals INVALID_APPWIDGET_ID, so an intent without extras also ends in
	 * finish().
	 */
	public int appWidgetId;
	/**
	 * True when the screen edits a widget that is already placed; in that case onSaveClicked does
	 * not set a RESULT_OK result.
	 */
	public boolean updateSet;
	/**
	 * App-wide preferences; the preview reads the base air standard and the icon type from them.
	 */
	public AppPreferences prefs;
	// 지역 선택 결과 처리를 위한 Activity Result Launcher
	public final ActivityResultLauncher<Intent> regionPickerLauncher;

	// ActivityResult Contract를 사용한 콜백 등록
	{
		// Activity Result Launcher 등록
        ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> handleRegionResult(this, result));

		// 초기화 후 필드에 할당
		regionPickerLauncher = launcher;
	}

	/**
	 * 지역 선택 결과를 처리하는 콜백 메서드
	 */
	public static void handleRegionResult(HourDayWeatherAppWidgetConfigureActivity activity, ActivityResult result) {
		// On RESULT_OK with data, the picked area from the "choose_item" extra becomes the preview
		// area. Otherwise (cancelled, or no data) the radio group is re-checked to the last
		// confirmed button, because clicking "choose region" has already checked that radio before
		// the picker opened.
		int resultCode = result.getResultCode();
        Intent intent = result.getData();

		if (resultCode == RESULT_OK) {
			// Marks whether the success branch ran; a null value here means control falls through
			// to the restore step below.
			Unit ignored = null;

			if (intent != null) {
				// Recording the choose button first means a later cancelled pick restores to this
				// button rather than to current location.
				activity.regionButtonId = R.id.choose_region_btn;
				activity.selectedArea = intent.getParcelableExtra("choose_item");
				activity.refreshWidget();
				ignored = Unit.INSTANCE;
			}

            // Only a handled result returns early, so a RESULT_OK without data is treated like a
            // cancel.
            if (ignored != null) return;
		}

		// check() fires onRegionGroupChanged, which updates the location-permission row for the
		// restored button.
		activity.getBinding().regionGroup.check(activity.regionButtonId);
		activity.refreshWidget();
	}

	/**
	 * 위젯 설정 액티비티 생성 시 호출
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With RESULT_CANCELED set first, backing out or any early finish tells the widget host
		// the placement was cancelled; only onSaveClicked replaces it.
		setResult(RESULT_CANCELED);

		// This is the first getBinding() call, so the lazy binding inflates the layout and sets it
		// as the content view here.
		getBinding().addWidgetButton.setOnClickListener(v -> onSaveClicked(this, v));

		Bundle extras = getIntent().getExtras();
        if (extras != null) {
			// "appWidgetId" is the string value of AppWidgetManager.EXTRA_APPWIDGET_ID, the key
			// the host uses for the id.
			appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
			updateSet = extras.getBoolean("update_set", false);
		}
		// There is no widget to configure, so the screen closes with the cancelled result set
		// above.
		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			finish();
			return;
		}

		// loadSettings restores the controls and draws the preview, which requires the binding and
		// appWidgetId to be ready.
		loadSettings();
		setupViews();
	}

	/**
	 * 권한 처리 메서드
	 */
	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 2: 위치 권한 요청, 3: 백그라운드 위치 권한 요청
		switch (requestCode) {
			case 2:
			case 3:
				// Re-reads the permission state instead of grantResults, so the row shows the real
				// outcome whether the user granted or denied.
				updateLocationPermissionView(getBinding().regionGroup.getCheckedRadioButtonId());
				break;
		}
	}

	/**
	 * Restores every stored control value before any listener is attached, so those programmatic
	 * setChecked and setValue calls trigger no redraws; the preview is drawn once at the end.
	 */
	public void loadSettings() {
		// 기본 설정 로드
        WidgetPrefs storage = Companion;
        // All four reads fall back to defaults for a widget that has no stored settings: area "0",
        // white background, black font, transparency 0.
        String areaCode = storage.loadAreaCode(this, appWidgetId);
        String backgroundColor = storage.loadBgColor(this, appWidgetId);
        String fontColor = storage.loadFontColor(this, appWidgetId);
        int transparent = storage.loadTransparent(this, appWidgetId);

		// 지역 정보 설정
        int id;
        // "0" means current location; any other stored code checks the choose button while
        // selectedArea stays null, so the preview falls back to the stored code.
        if ("0".equals(areaCode)) {
			getBinding().currentRegionButton.setChecked(true);
			id = R.id.cur_region_btn;
		} else {
			getBinding().chooseRegionButton.setChecked(true);
			id = R.id.choose_region_btn;
		}
		// Remembered so that a cancelled region pick can restore this button.
		regionButtonId = id;

		// 배경색 설정
		("white".equals(backgroundColor)
				? getBinding().whiteBgButton : getBinding().blackBgButton).setChecked(true);

		// 글자 색상 설정
		("white".equals(fontColor)
				? getBinding().whiteFontButton : getBinding().blackFontButton).setChecked(true);

		// 투명도 설정
		getBinding().transparencySlider.setValue(transparent);
		// Transparency runs from 0 to 100 and is inverted into alpha: a stored 30 gives (100 - 30)
		// / 100f = 0.7, and 0 gives a fully opaque background.
		getBinding().hourDayWidget.widgetBgImg.setAlpha((100 - transparent) / 100f);

		// Called directly because the region group's listener is not attached yet.
		updateLocationPermissionView(getBinding().regionGroup.getCheckedRadioButtonId());
        HourDayWeatherAppWidgetConfigureActivity activity = this;

		// A region change only refreshes the permission row; the redraw comes from the click
		// listeners and from handleRegionResult.
		getBinding().regionGroup.setOnCheckedChangeListener((group, i) -> onRegionGroupChanged(activity, group, i));

		// The click listener, not the group listener, records the button id and redraws.
		getBinding().currentRegionButton.setOnClickListener(v -> onCurrentLocationClicked(activity, v));

		// 지역 선택 버튼
		getBinding().chooseRegionButton.setOnClickListener(v -> onChooseRegionClicked(activity, v));

		// 위치 권한 버튼 클릭 시
		getBinding().locationPermissionLayout.setOnClickListener(
				v -> onLocationPermissionClicked(activity, v));

		// 배경색 선택 시
		getBinding().backgroundGroup.setOnCheckedChangeListener((group, checkedId) -> onBackgroundGroupChanged(activity, group, checkedId));

		// 폰트 색상 선택 시
		getBinding().fontGroup.setOnCheckedChangeListener((group, checkedId) -> onFontColorGroupChanged(activity, group, checkedId));

		// 투명도 선택 시
		getBinding().transparencySlider.addOnChangeListener(
				(slider, value, fromUser) -> applyTransparency(this, slider, value, fromUser));

		// The single initial preview render, run after every control holds its restored value.
		refreshWidget();
	}

	public void setupViews() {
	}

	/**
	 * Also runs for programmatic check() calls such as the restore in handleRegionResult.
	 */
	public static void onRegionGroupChanged(HourDayWeatherAppWidgetConfigureActivity activity, RadioGroup group, int i) {
		activity.updateLocationPermissionView(i);
	}

	/**
	 * Clearing nothing else: selectedArea keeps a previously picked area, but refreshWidget
	 * ignores it while current location is checked.
	 */
	public static void onCurrentLocationClicked(HourDayWeatherAppWidgetConfigureActivity activity, View it) {
		activity.regionButtonId = R.id.cur_region_btn;
		activity.refreshWidget();
	}

	/**
	 * Opens the region list in picking mode through the "choose_area" extra; the picked area comes
	 * back in handleRegionResult.
	 */
	public static void onChooseRegionClicked(HourDayWeatherAppWidgetConfigureActivity activity, View it) {
		Intent intent = new Intent(activity.getApplicationContext(), RegionListActivity.class);
		intent.putExtra("choose_area", true);
		activity.regionPickerLauncher.launch(intent);
	}

	/**
	 * Two steps: without foreground location it requests it with code 2; with foreground but
	 * without background it shows an explanation dialog whose button leads to onAlertDialogClick;
	 * with both granted it does nothing.
	 */
	public static void onLocationPermissionClicked(HourDayWeatherAppWidgetConfigureActivity activity, View it) {
		if (!LocationPermissions.instance.hasLocationPermission(activity)) {
			ActivityCompat.requestPermissions(
					activity,
					LocationPermissions.instance.getLocationPermissions().toArray(new String[0]),
					2
			);
			return;
		}

		if (LocationPermissions.instance.hasBackgroundLocationPermission(activity)) {
			return;
		}

		// The tag passed to show() below must match the one that onAlertDialogClick checks, or the
		// background request never starts.
		AlertDialogFragment req = new AlertDialogFragment(
				activity.getString(R.string.access_location_background),
				activity.getString(R.string.use_background_location_access_request),
				activity.getString(R.string.ok)
		);

		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		req.show(fragmentManager, "ReqBackPmBaseAlertDialog");
	}

	/**
	 * The group and id arguments go unused because refreshWidget reads the checked ids from the
	 * binding itself.
	 */
	public static void onBackgroundGroupChanged(HourDayWeatherAppWidgetConfigureActivity activity, RadioGroup group, int i) {
		activity.refreshWidget();
	}

	/**
	 * Same as the background handler: it only redraws, and the font choice is read from the group
	 * inside refreshWidget.
	 */
	public static void onFontColorGroupChanged(HourDayWeatherAppWidgetConfigureActivity activity, RadioGroup group, int i) {
		activity.refreshWidget();
	}

	/**
	 * Changes only the preview alpha; the value is stored in onSaveClicked. A slider value of 25
	 * gives alpha 0.75.
	 */
	public static void applyTransparency(HourDayWeatherAppWidgetConfigureActivity activity, Slider slider, float value, boolean fromUser) {
		activity.getBinding().hourDayWidget.widgetBgImg.setAlpha((100 - value) / 100.0F);
	}

	/**
	 * With current location checked, saving needs both foreground and background location; if
	 * either is missing it shows a dialog and returns without storing anything, so the screen
	 * stays open.
	 */
	public static void onSaveClicked(HourDayWeatherAppWidgetConfigureActivity activity, View it) {
		boolean isCurrent = activity.getBinding().currentRegionButton.isChecked();
		if (isCurrent) {
			if (!LocationPermissions.instance.hasLocationPermission(activity)) {
				AlertDialogFragment confirm = new AlertDialogFragment(
						activity.getString(R.string.alert),
						activity.getString(R.string.need_access_location_permission),
						activity.getString(R.string.ok)
				);

				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				confirm.show(fragmentManager, "ForegroundBaseAlertDialog");
				return;
			}

			if (!LocationPermissions.instance.hasBackgroundLocationPermission(activity)) {
				AlertDialogFragment fragment = new AlertDialogFragment(
						activity.getString(R.string.alert),
						activity.getString(R.string.need_access_background_location_permission),
						activity.getString(R.string.ok)
				);

				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				fragment.show(fragmentManager, "BackgroundBaseAlertDialog");
				return;
			}
		}

        WidgetPrefs storage = Companion;
        // Starts from the stored code, so choose mode without a new pick in this session keeps the
        // widget's earlier area.
        String areaCode = storage.loadAreaCode(activity, activity.appWidgetId);
        if (activity.getBinding().currentRegionButton.isChecked())
			areaCode = "0";
		else {
			AreaEnt selectedArea = activity.selectedArea;
            if (selectedArea != null)
				areaCode = selectedArea.getAreaCode();
		}
		// Stores the same code that refreshWidget previewed, because both resolve it the same way.
		storage.saveAreaCode(activity, activity.appWidgetId, areaCode);

        // Anything other than the black button is stored as "white", matching the white default of
        // loadBgColor.
        String backgroundColor = activity.getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ?
                "black" : "white";
		storage.saveBgColor(activity, activity.appWidgetId, backgroundColor);

        // Any font choice other than black is stored as "white".
        String fontColor = activity.getBinding().fontGroup.getCheckedRadioButtonId() == R.id.black_font_btn ?
                "black" : "white";
		storage.saveFontColor(activity, activity.appWidgetId, fontColor);

        // The float slider value is truncated to an int, for example 42.7 becomes 42.
        int transparent = (int) activity.getBinding().transparencySlider.getValue();
		storage.saveTransparent(activity, activity.appWidgetId, transparent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
		// Runs after the settings are written; apply() updates the in-memory SharedPreferences at
		// once, so the updater sees the new values.
		HourDayWeatherAppWidget.updater.updateAppWidget(activity, appWidgetManager, activity.appWidgetId);

			// 구성 화면에서 OK 버튼이 눌린 경우 RESULT_OK 설정
		if (!activity.updateSet) {
			Intent resultValue = new Intent();
			// The host reads the widget id from this result intent to confirm the placement.
			resultValue.putExtra("appWidgetId", activity.appWidgetId);
			activity.setResult(RESULT_OK, resultValue);
		}

		// An explicit broadcast to UpdateWeatherReceiver follows the redraw from local data.
		Intent intent = new Intent(activity.getApplicationContext(), UpdateWeatherReceiver.class);
		activity.sendBroadcast(intent);

		activity.finish();
	}


	@Override
	public void onAlertDialogClick(View view, String tag) {
		// Only the background-location explanation dialog leads to a request; the two alert
		// dialogs from onSaveClicked only close. Request code 3 is the code that
		// onRequestPermissionsResult handles.
		if ("ReqBackPmBaseAlertDialog".equals(tag)) {
			ActivityCompat.requestPermissions(this,
					LocationPermissions.instance.getBackgroundLocationPermissions().toArray(new String[0]),
					3);
		}
	}


	/**
	 * Resolves the area code the same way onSaveClicked does (current location gives "0", else the
	 * picked area, else the stored code) and renders every preview section from local data for
	 * that area.
	 */
	public void refreshWidget() {
        WidgetPrefs storage = Companion;
        Context applicationContext = getApplicationContext();

        String areaCode = storage.loadAreaCode(applicationContext, appWidgetId);
        if (getBinding().currentRegionButton.isChecked())
			areaCode = "0";
		else {
			AreaEnt selectedArea = this.selectedArea;
            if (selectedArea != null)
				areaCode = selectedArea.getAreaCode();
		}

        WeatherHelper helper = WeatherHelper.instance;

        // Every later lookup in this method uses the code of the area returned here rather than
        // the raw areaCode.
        AreaEnt areaEnt = helper.getAreaEntOrDefault(getWeatherDao(), getWeatherUserDao(), areaCode);
		CurrentWeatherEnt currentWeatherEnt = getWeatherDao().findCurrentWeather(areaEnt.getAreaCode());

        if (currentWeatherEnt != null) {
            Calendar calendar = Calendar.getInstance();
            // Past the half hour, the next hour's forecast is used: 14:45 looks up hour "15",
            // 14:20 looks up "14". The date is formatted after the add, so 23:40 looks up hour
            // "00" of the next day.
            if (calendar.get(Calendar.MINUTE) > 30)
				calendar.add(Calendar.HOUR_OF_DAY, 1);

            DateFormatter formatter = DateFormatter.instance;
            Date tempTime = calendar.getTime();

            String date = formatter.format(tempTime, "yyyyMMdd");

            Date tempTime1 = calendar.getTime();

            String hour = formatter.format(tempTime1, "HH");
            HourWeatherEnt hourWeatherEnt = getWeatherDao().findHourWeather(areaEnt.getAreaCode(), date, hour);
            if (hourWeatherEnt != null) {
				CharSequence id = currentWeatherEnt.getWeatherId();
                // Blank weather id or temperature on the current entity are filled from the
                // matching hourly row before the entity is rendered.
                if (id == null || id.length() == 0)
					currentWeatherEnt.setWeatherId(hourWeatherEnt.getWeatherId());

				CharSequence temp = currentWeatherEnt.getTemp();
                if (temp == null || temp.length() == 0)
					currentWeatherEnt.setTemp(hourWeatherEnt.getTemp());
			}
		}

        // A base-air preference of "W" is passed as the flag that selects the grading used by the
        // dust grade helpers.
        boolean isWhoObserver = "W".equals(getPrefs().getBaseAir());

        DateFormatter dateFormatter = DateFormatter.instance;
        Date currentDate = Calendar.getInstance().getTime();
        // Air data is looked up by today's date, without the half-hour rounding used above.
        String date = dateFormatter.format(currentDate, "yyyyMMdd");

        CurrentAirEnt currentAirEnt = helper.getCurrentAirEntity(getWeatherDao(), areaEnt.getAreaCode(), date);

        // A black background selects the night shape and a light tint for the update and settings
        // buttons; the white background gets the reverse.
        int bgDrawable = getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn ?
                R.drawable.shape_widget_night_bg : R.drawable.shape_widget_light_bg;

        // The font colour is passed on as a colour resource id and resolved by each section.
        int fontColor = getBinding().fontGroup.getCheckedRadioButtonId() ==
                R.id.black_font_btn ? R.color.colorGrey900 : R.color.colorWhite;
        int subImageTintColor = getBinding().backgroundGroup.getCheckedRadioButtonId() ==
                R.id.black_bg_btn ? R.color.light_widget_bg : R.color.night_widget_bg;

		getBinding().hourDayWidget.widgetBgImg.setImageResource(bgDrawable);
		getBinding().hourDayWidget.updateButton.setColorFilter(ContextCompat.getColor(this, subImageTintColor));
		getBinding().hourDayWidget.settingButton.setColorFilter(ContextCompat.getColor(this, subImageTintColor));

		updateLocationLabel(fontColor);
		updateCurrentWeatherIcon(currentWeatherEnt);
		updateCurrentTemperature(currentWeatherEnt, fontColor);
		updateAirQuality(currentAirEnt, isWhoObserver);
		updateTodayForecast(areaEnt.getAreaCode(), fontColor);
		updateTomorrowForecast(areaEnt.getAreaCode(), fontColor);
		updateDayAfterTomorrowForecast(areaEnt.getAreaCode(), fontColor);
		updateHourlyForecast(areaEnt.getAreaCode(), fontColor);
	}

	/**
	 * Shows the permission row only while current location is checked. Without foreground location
	 * it shows a red prompt; with foreground but not background location it shows a blue
	 * background prompt; with both it shows the plain granted text and hides the arrow.
	 */
	public void updateLocationPermissionView(int checked) {
        View it;
        if (checked == R.id.cur_region_btn) {
			it = getBinding().locationPermissionLayout;
			it.setVisibility(View.VISIBLE);

            if (!LocationPermissions.instance.hasLocationPermission(this)) {
				getBinding().locationPermissionTitle
						.setTextColor(ContextCompat.getColor(this, R.color.colorRed500));
				getBinding().locationPermissionTitle.setText(getString(R.string.access_location));
				getBinding().locationPermissionSummary.setText(getString(R.string.need_location_access));
			} else {
				if (!LocationPermissions.instance.hasBackgroundLocationPermission(this)) {
					getBinding().locationPermissionTitle
							.setTextColor(ContextCompat.getColor(this, R.color.colorLightBlue500));
					getBinding().locationPermissionTitle.setText(getString(R.string.access_location_background));
					getBinding().locationPermissionSummary.setText(getString(R.string.need_background_location_access));
				} else {
					getBinding().locationPermissionTitle
							.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
					getBinding().locationPermissionTitle.setText(getString(R.string.access_location));
					getBinding().locationPermissionSummary.setText(getString(R.string.ok_access_location));
                    View nextImg = getBinding().locationNextImage;
					nextImg.setVisibility(View.GONE);

					// Returns early so the arrow stays hidden; the two prompt states fall through
					// to show it.
					return;
				}
			}

            View nextImg = getBinding().locationNextImage;
			nextImg.setVisibility(View.VISIBLE);

            return;
		}

		it = getBinding().locationPermissionLayout;
		// For a chosen region the row is hidden whatever the permission state.
		it.setVisibility(View.GONE);
    }

    /**
     * For current location it shows the location marker and the address of the bookmark row "0",
     * or the default address string if that row is missing. For a chosen region it shows the
     * picked area's address, or the address of the area found by the stored code.
     */
    public void updateLocationLabel(int fontColor) {
        boolean isCurrent = getBinding().currentRegionButton.isChecked();

        if (isCurrent) {
            View it = getBinding().hourDayWidget.currentLocationLabel;
			it.setVisibility(View.VISIBLE);
			Unit unit = null;

			BookmarkRegionEnt weatherUserEnt = getWeatherUserDao().findByAreaCode("0");
            if (weatherUserEnt != null) {
				getBinding().hourDayWidget.addressText.setText(weatherUserEnt.getAddress());
				unit = Unit.INSTANCE;
			}
            if (unit == null)
				getBinding().hourDayWidget.addressText.setText(getString(R.string.default_address));
		} else {
            View it = getBinding().hourDayWidget.currentLocationLabel;
			it.setVisibility(View.GONE);

			AreaEnt selectedArea = this.selectedArea;
            if (selectedArea == null) {
                WeatherDao weatherDao = getWeatherDao();
                WidgetPrefs storage = Companion;
                Context applicationContext = getApplicationContext();

                // If no area matches the stored code, the address text keeps whatever it showed
                // before.
                AreaEnt areaEnt = weatherDao.findAreaByCode(storage.loadAreaCode(applicationContext, appWidgetId));
                if (areaEnt != null) {
					getBinding().hourDayWidget.addressText.setText(areaEnt.getAddress());
				}
			} else {
				getBinding().hourDayWidget.addressText.setText(selectedArea.getAddress());
			}
		}

		// Applied in every branch, so a colour change also reaches a label whose text was not
		// updated.
		getBinding().hourDayWidget.addressText.setTextColor(ContextCompat.getColor(this, fontColor));
	}

    /**
     * With a current entity, the icon comes from its weather id, with day or night decided by
     * isDaytimeAt for the entity's area and date at the current hour. Without one, the fixed code
     * "800" and helper.isDaytime() are used. The last argument is true for the black background.
     */
    public void updateCurrentWeatherIcon(CurrentWeatherEnt currentWeatherEnt) {
        if (currentWeatherEnt != null) {
            WeatherHelper helper = WeatherHelper.instance;
            int resId = helper.getWeatherIcon(
                    currentWeatherEnt.getWeatherId(),
                    CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                            getWeatherDao(),
                            currentWeatherEnt.getAreaCode(),
                            currentWeatherEnt.getWeatherDate(),
                            Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    ),
                    getPrefs().getIconType(),
                    getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
            );
			getBinding().hourDayWidget.currentWeatherImage.setImageResource(resId);
		} else {
            WeatherHelper h = WeatherHelper.instance;
            int resId = h.getWeatherIcon(
                    "800",
                    h.isDaytime(),
                    getPrefs().getIconType(),
                    getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
            );
			getBinding().hourDayWidget.currentWeatherImage.setImageResource(resId);
		}
	}

	/**
	 * Shows the temperature through the temp_and_dot format and a description line of sky text,
	 * followed by " • " and the wind-strength text when that text is not null, empty or "-". With
	 * no entity, both fields show "-".
	 */
	public void updateCurrentTemperature(CurrentWeatherEnt currentWeatherEnt, int fontColor) {
		Unit unit = null;

        if (currentWeatherEnt != null) {
            WeatherHelper helper = WeatherHelper.instance;

            Context applicationContext = getApplicationContext();

            String weatherDescription = helper.getSkyDescription(
                    applicationContext,
                    currentWeatherEnt.getWeatherId()
            );

            Context c = getApplicationContext();

            String windText = helper.getWindStrengthText(
                    c,
                    DateFormatter.instance.parseNumber(currentWeatherEnt.getWindSpeed())
            );
            String temperatureText = getApplicationContext()
                    .getString(R.string.temp_and_dot, currentWeatherEnt.getTemp());

            // String.valueOf turns a null description into the text "null" instead of throwing.
            String displayText = String.valueOf(weatherDescription);
            if (windText != null && windText.length() != 0 && !"-".equals(windText)) {
                displayText += " \u2022 " + windText;
            }

			getBinding().hourDayWidget.curTempText.setText(temperatureText);
			getBinding().hourDayWidget.curDescText.setText(displayText);
			unit = Unit.INSTANCE;
		}

        if (unit == null) {
			getBinding().hourDayWidget.curTempText
					.setText(getApplicationContext().getString(R.string.temp_and_dot, "-"));
			getBinding().hourDayWidget.curDescText.setText("-");
		}

		getBinding().hourDayWidget.curTempText.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.curDescText.setTextColor(ContextCompat.getColor(this, fontColor));
	}

    /**
     * Builds each dust line as the label, a space, the grade text and the raw value in
     * parentheses. PM10 grades come from getFineDustGrade and PM2.5 grades from
     * getDustGradeByFlag, and each line's colour comes from the same grade. With no air row, both
     * lines show the label and "-" in grey.
     */
    public void updateAirQuality(CurrentAirEnt currentAirEnt, boolean isWhoObserver) {
        // Grey defaults remain when there is no air row.
        int googleAirGradeColor = ContextCompat.getColor(getApplicationContext(), R.color.colorGrey700);
        int korAirGradeColor = ContextCompat.getColor(getApplicationContext(), R.color.colorGrey700);
        String pm10GradeStr = "";
        String pm25GradeStr = "";

        Unit unit = null;

        if (currentAirEnt != null) {
            WeatherHelper helper = WeatherHelper.instance;

            String pm10 = helper.getAirGradeText(getApplicationContext(), helper.getFineDustGrade(isWhoObserver, currentAirEnt.getPm10Value1h()));

            String pm25 = helper.getAirGradeText(getApplicationContext(), helper.getDustGradeByFlag(isWhoObserver, currentAirEnt.getPm25Value1h()));

			pm10GradeStr = getString(R.string.pm10_air_status) + " " +
					pm10 + "(" +
					currentAirEnt.getPm10Value1h() + ")";

			pm25GradeStr = getString(R.string.pm25_air_status) + " " +
					pm25 + "(" +
					currentAirEnt.getPm25Value1h() + ")";

			Context c = getApplicationContext();
			googleAirGradeColor = helper.getLevelColor(c,
					helper.getFineDustGrade(isWhoObserver, currentAirEnt.getPm10Value1h()));

			Context cKor = getApplicationContext();
			korAirGradeColor = helper.getLevelColor(cKor,
					helper.getDustGradeByFlag(isWhoObserver, currentAirEnt.getPm25Value1h()));

			unit = Unit.INSTANCE;
		}

		if (unit == null) {
			pm10GradeStr = getApplicationContext().getString(R.string.pm10_air_status) + " -";
			pm25GradeStr = getApplicationContext().getString(R.string.pm25_air_status) + " -";
		}

		getBinding().hourDayWidget.pm10Summary.setText(pm10GradeStr);
		getBinding().hourDayWidget.pm25Summary.setText(pm25GradeStr);
		getBinding().hourDayWidget.pm10Summary.setTextColor(googleAirGradeColor);
		getBinding().hourDayWidget.pm25Summary.setTextColor(korAirGradeColor);
	}

	/**
	 * getDayWeather never returns null; for a missing day it returns a placeholder with empty
	 * fields, so the getters below are called without checks. The AM slot shows the minimum
	 * temperature and the PM slot the maximum, and both icons are drawn in their daytime form.
	 */
	public void updateTodayForecast(String areaCode, int fontColor) {
        Calendar calendar = Calendar.getInstance();

        DateFormatter dateFormatter = DateFormatter.instance;

        String date = dateFormatter.format(calendar.getTime(), "yyyyMMdd");
        DayWeatherEnt dayWeatherEnt = Companion.getDayWeather(getWeatherDao(), areaCode, date);

        getBinding().hourDayWidget.todayLabel.setTextColor(ContextCompat.getColor(this, fontColor));

		// "MM.dd(E)" gives the month, day and short weekday in the device locale.
		getBinding().hourDayWidget.todayDate.setText(dateFormatter.format(calendar.getTime(), "MM.dd(E)"));
		getBinding().hourDayWidget.todayDate.setTextColor(ContextCompat.getColor(this, fontColor));

		WeatherHelper helper = WeatherHelper.instance;

        int amIconResId = helper.getWeatherIcon(
                dayWeatherEnt.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
		getBinding().hourDayWidget.todayAmIcon.setImageResource(amIconResId);
		getBinding().hourDayWidget.todayAmTemp.setText(getString(R.string.temp_and_dot, dayWeatherEnt.getMinTemp()));

        int pmIconResId = helper.getWeatherIcon(
                dayWeatherEnt.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
		getBinding().hourDayWidget.todayPmIcon.setImageResource(pmIconResId);
		getBinding().hourDayWidget.todayPmTemp.setText(getString(R.string.temp_and_dot, dayWeatherEnt.getMaxTemp()));
	}

	/**
	 * Same layout as updateTodayForecast for one day later; the add on DAY_OF_MONTH also moves
	 * into the next month or year.
	 */
	public void updateTomorrowForecast(String areaCode, int fontColor) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        DateFormatter dateFormatter = DateFormatter.instance;
        String date = dateFormatter.format(calendar.getTime(), "yyyyMMdd");
        DayWeatherEnt dayWeatherEnt = Companion.getDayWeather(getWeatherDao(), areaCode, date);

        getBinding().hourDayWidget.tomorrowLabel.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.tomorrowDate.setText(dateFormatter.format(calendar.getTime(), "MM.dd(E)"));
		getBinding().hourDayWidget.tomorrowDate.setTextColor(ContextCompat.getColor(this, fontColor));

		WeatherHelper helper = WeatherHelper.instance;

        int amIconResId = helper.getWeatherIcon(
                dayWeatherEnt.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
		getBinding().hourDayWidget.tomorrowAmIcon.setImageResource(amIconResId);
		getBinding().hourDayWidget.tomorrowAmTemp.setText(getString(R.string.temp_and_dot, dayWeatherEnt.getMinTemp()));

        int pmIconResId = helper.getWeatherIcon(
                dayWeatherEnt.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
		getBinding().hourDayWidget.tomorrowPmIcon.setImageResource(pmIconResId);
		getBinding().hourDayWidget.tomorrowPmTemp.setText(getString(R.string.temp_and_dot, dayWeatherEnt.getMaxTemp()));
	}

	/**
	 * Same as updateTodayForecast for two days later, with the same roll-over across month ends.
	 */
	public void updateDayAfterTomorrowForecast(String areaCode, int fontColor) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 2);

        DateFormatter dateFormatter = DateFormatter.instance;

        String date = dateFormatter.format(calendar.getTime(), "yyyyMMdd");
        DayWeatherEnt dayWeatherEnt = Companion.getDayWeather(getWeatherDao(), areaCode, date);

        getBinding().hourDayWidget.aftertomorrowLabel.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.aftertomorrowDate.setText(dateFormatter.format(calendar.getTime(), "MM.dd(E)"));
		getBinding().hourDayWidget.aftertomorrowDate.setTextColor(ContextCompat.getColor(this, fontColor));

		WeatherHelper helper = WeatherHelper.instance;

        int amIconResId = helper.getWeatherIcon(
                dayWeatherEnt.getAmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
		getBinding().hourDayWidget.aftertomorrowAmIcon.setImageResource(amIconResId);
		getBinding().hourDayWidget.aftertomorrowAmTemp.setText(getString(R.string.temp_and_dot, dayWeatherEnt.getMinTemp()));

        int pmIconResId = helper.getWeatherIcon(
                dayWeatherEnt.getPmWeatherId(),
                true,
                getPrefs().getIconType(),
                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
        );
		getBinding().hourDayWidget.aftertomorrowPmIcon.setImageResource(pmIconResId);
		getBinding().hourDayWidget.aftertomorrowPmTemp.setText(getString(R.string.temp_and_dot, dayWeatherEnt.getMaxTemp()));
	}

	/**
	 * Fills six slots 3 hours apart that start after the current 3-hour block. At 14:20 the base
	 * is 12:20, so the slots read 15, 18, 21, 00, 03 and 06, and the date moves on at midnight.
	 * Only the date and the "HH" text of the calendar are used, so the leftover minutes have no
	 * effect.
	 */
	public void updateHourlyForecast(String areaCode, int fontColor) {
        Calendar calendar = Calendar.getInstance();

		// Integer division floors the hour to a multiple of 3: 14 / 3 * 3 = 12, 23 gives 21, 0
		// stays 0.
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) / 3 * 3);

        for (int timePosition = 1; timePosition < 7; timePosition++) {
			// The add comes before the lookup, so the first slot is the next block rather than the
			// current one.
			calendar.add(Calendar.HOUR_OF_DAY, 3);

            DateFormatter dateFormatter = DateFormatter.instance;

            String date = dateFormatter.format(calendar.getTime(), "yyyyMMdd");
            String hour = dateFormatter.format(calendar.getTime(), "HH");
            // A missing row gives the "800" icon and a "-" temperature in that slot.
            HourWeatherEnt hourWeather = getWeatherDao().findHourWeather(areaCode, date, hour);

            switch (timePosition) {
				case 1:
					getBinding().hourDayWidget.hour1Text.setText(hour);

                    WeatherHelper helper1 = WeatherHelper.instance;
                    if (hourWeather != null) {
                        int iconResId = helper1.getWeatherIcon(
                                hourWeather.getWeatherId(),
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon1.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour1TempText.setText(getString(R.string.temp_and_dot, hourWeather.getTemp()));
					} else {
                        int iconResId = helper1.getWeatherIcon(
                                "800",
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon1.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour1TempText.setText(getString(R.string.temp_and_dot, "-"));
					}
					break;
				case 2:
					getBinding().hourDayWidget.hour2Text.setText(hour);

                    WeatherHelper helper2 = WeatherHelper.instance;
                    if (hourWeather != null) {
                        int iconResId = helper2.getWeatherIcon(
                                hourWeather.getWeatherId(),
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon2.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour2TempText.setText(getString(R.string.temp_and_dot, hourWeather.getTemp()));
					} else {
                        int iconResId = helper2.getWeatherIcon(
                                "800",
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon2.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour2TempText.setText(getString(R.string.temp_and_dot, "-"));
					}
					break;
				case 3:
					getBinding().hourDayWidget.hour3Text.setText(hour);

                    WeatherHelper helper3 = WeatherHelper.instance;
                    if (hourWeather != null) {
                        int iconResId = helper3.getWeatherIcon(
                                hourWeather.getWeatherId(),
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon3.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour3TempText.setText(getString(R.string.temp_and_dot, hourWeather.getTemp()));
					} else {
                        int iconResId = helper3.getWeatherIcon(
                                "800",
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon3.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour3TempText.setText(getString(R.string.temp_and_dot, "-"));
					}
					break;
				case 4:
					getBinding().hourDayWidget.hour4Text.setText(hour);

                    WeatherHelper helper4 = WeatherHelper.instance;
                    if (hourWeather != null) {
                        int iconResId = helper4.getWeatherIcon(
                                hourWeather.getWeatherId(),
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon4.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour4TempText.setText(getString(R.string.temp_and_dot, hourWeather.getTemp()));
					} else {
                        int iconResId = helper4.getWeatherIcon(
                                "800",
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon4.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour4TempText.setText(getString(R.string.temp_and_dot, "-"));
					}
					break;
				case 5:
					getBinding().hourDayWidget.hour5Text.setText(hour);

                    WeatherHelper helper5 = WeatherHelper.instance;
                    if (hourWeather != null) {
                        int iconResId = helper5.getWeatherIcon(
                                hourWeather.getWeatherId(),
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon5.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour5TempText.setText(getString(R.string.temp_and_dot, hourWeather.getTemp()));
					} else {
                        int iconResId = helper5.getWeatherIcon(
                                "800",
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
                        getBinding().hourDayWidget.weatherIcon5.setImageResource(iconResId);
                        getBinding().hourDayWidget.hour5TempText.setText(getString(R.string.temp_and_dot, "-"));
					}
					break;
				case 6:
                    // Unlike slots 1 to 5, slot 6 sets its hour text inside each branch, with the
                    // same result.
                    if (hourWeather != null) {
						getBinding().hourDayWidget.hour6Text.setText(hour);

                        int iconResId = WeatherHelper.instance.getWeatherIcon(
                                hourWeather.getWeatherId(),
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
						getBinding().hourDayWidget.weatherIcon6.setImageResource(iconResId);
						getBinding().hourDayWidget.hour6TempText.setText(getString(R.string.temp_and_dot, hourWeather.getTemp()));
					} else {
						getBinding().hourDayWidget.hour6Text.setText(hour);

                        int iconResId = WeatherHelper.instance.getWeatherIcon(
                                "800",
                                CurrentWeatherAppWidgetConfigureActivity.Companion.isDaytimeAt(
                                        getWeatherDao(),
                                        areaCode,
                                        date,
                                        Integer.parseInt(hour)
                                ),
                                getPrefs().getIconType(),
                                getBinding().backgroundGroup.getCheckedRadioButtonId() == R.id.black_bg_btn
                        );
						getBinding().hourDayWidget.weatherIcon6.setImageResource(iconResId);
						getBinding().hourDayWidget.hour6TempText.setText(getString(R.string.temp_and_dot, "-"));
					}
					break;
			}
		}

		// Colours are set after the loop so that all six slots change together when the font
		// choice changes.
		getBinding().hourDayWidget.hour1Text.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.hour1TempText.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.hour2Text.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.hour2TempText.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.hour3Text.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.hour3TempText.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.hour4Text.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.hour4TempText.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.hour5Text.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.hour5TempText.setTextColor(ContextCompat.getColor(this, fontColor));

		getBinding().hourDayWidget.hour6Text.setTextColor(ContextCompat.getColor(this, fontColor));
		getBinding().hourDayWidget.hour6TempText.setTextColor(ContextCompat.getColor(this, fontColor));
	}

	/**
	 * The lazy binding runs setContentView on its first call and returns the same instance after
	 * that.
	 */
	public HourDayWidgetSettingsBaseBinding getBinding() {
		return binding.getValue();
	}

	public final AppPreferences getPrefs() {
		return prefs;
	}

	public WeatherDao getWeatherDao() {
		return weatherDao;
	}

	public BookmarkRegionDao getWeatherUserDao() {
		return weatherUserDao;
	}

	/**
	 * Stores each widget's settings in one private SharedPreferences file (mode 0 is MODE_PRIVATE)
	 * named by PREF_PREFIX_KEY, with keys made from a fixed prefix plus the widget id; widget 42,
	 * for example, keeps its area under "appwidget_area_code_42". Every method opens the file
	 * itself, so no Context is kept.
	 */
	public static final class WidgetPrefs {
		// 위젯 설정 상수
		private static final String PREF_PREFIX_KEY = "com.dormeno.weather.ui.widget.HourDayWeatherAppWidget";
		private static final String PREF_AREA_CODE_KEY = "appwidget_area_code_";
		private static final String PREF_BG_COLOR_KEY = "appwidget_bg_color_";
		private static final String PREF_FONT_COLOR_KEY = "appwidget_font_color_";
		private static final String PREF_TRANSPARENT_KEY = "appwidget_transparent_";

		public WidgetPrefs() {
		}

		/**
		 * After removal, loadAreaCode returns its "0" default for this id.
		 */
		public final void removeAreaCode(Context context, int appWidgetId) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.remove(PREF_AREA_CODE_KEY + appWidgetId);
			editor.apply();
		}

		/**
		 * After removal, loadBgColor returns "white" for this id.
		 */
		public final void removeBgColor(Context context, int appWidgetId) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.remove(PREF_BG_COLOR_KEY + appWidgetId);
			editor.apply();
		}

		/**
		 * After removal, loadFontColor returns "black" for this id.
		 */
		public final void removeFontColor(Context context, int appWidgetId) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.remove(PREF_FONT_COLOR_KEY + appWidgetId);
			editor.apply();
		}

		/**
		 * After removal, loadTransparent returns 0 for this id.
		 */
		public final void removeTransparent(Context context, int appWidgetId) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.remove(PREF_TRANSPARENT_KEY + appWidgetId);
			editor.apply();
		}

		/**
		 * Returns the day row that findRecentDayWeather gives for the area and date. When there is
		 * none, it builds an unsaved placeholder with the same area and date, every text field
		 * empty and the current time, so callers can render without null checks.
		 */
		public final DayWeatherEnt getDayWeather(WeatherDao weatherDao, String areaCode, String date) {
            DayWeatherEnt dayWeather = weatherDao.findRecentDayWeather(areaCode, date);

            if (dayWeather == null) {
				Date tempTime = Calendar.getInstance().getTime();
				dayWeather = new DayWeatherEnt(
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
						tempTime
				);
			}
			return dayWeather;
		}

		/**
		 * Returns "0" (current location) both when the key is absent and when a null was stored
		 * under it.
		 */
		public final String loadAreaCode(Context context, int appWidgetId) {

            String areaCode = context.getSharedPreferences(PREF_PREFIX_KEY, 0)
					.getString(PREF_AREA_CODE_KEY + appWidgetId, "0");

            return areaCode != null ? areaCode : "0";
		}

		/**
		 * Defaults to "white", which loadSettings maps to the white background button.
		 */
		public final String loadBgColor(Context context, int appWidgetId) {

            String bgColor = context.getSharedPreferences(PREF_PREFIX_KEY, 0)
					.getString(PREF_BG_COLOR_KEY + appWidgetId, "white");

            return bgColor != null ? bgColor : "white";
		}

		/**
		 * Defaults to "black", so a new widget gets dark text on a white background.
		 */
		public final String loadFontColor(Context context, int appWidgetId) {

            String fontColor = context.getSharedPreferences(PREF_PREFIX_KEY, 0)
					.getString(PREF_FONT_COLOR_KEY + appWidgetId, "black");

            return fontColor != null ? fontColor : "black";
		}

		/**
		 * Defaults to 0, which makes the preview background fully opaque.
		 */
		public final int loadTransparent(Context context, int appWidgetId) {

            return context.getSharedPreferences(PREF_PREFIX_KEY, 0)
					.getInt(PREF_TRANSPARENT_KEY + appWidgetId, 0);
		}

		/**
		 * apply() writes the file to disk in the background while readers in this process see the
		 * new value at once.
		 */
		public final void saveAreaCode(Context context, int appWidgetId, String areaCode) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.putString(PREF_AREA_CODE_KEY + appWidgetId, areaCode);
			editor.apply();
		}

		public final void saveBgColor(Context context, int appWidgetId, String bgColor) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.putString(PREF_BG_COLOR_KEY + appWidgetId, bgColor);
			editor.apply();
		}

		public final void saveFontColor(Context context, int appWidgetId, String fontColor) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.putString(PREF_FONT_COLOR_KEY + appWidgetId, fontColor);
			editor.apply();
		}

		/**
		 * The value is stored as given; onSaveClicked passes the truncated slider value.
		 */
		public final void saveTransparent(Context context, int appWidgetId, int transparence) {

            android.content.SharedPreferences.Editor editor = context.getSharedPreferences(
					PREF_PREFIX_KEY, 0).edit();

            editor.putInt(PREF_TRANSPARENT_KEY + appWidgetId, transparence);
			editor.apply();
		}

	}
}
