/*
 * Drives each home-screen widget through its configure activity, then reads what the provider drew
 * through Robolectric's shadow AppWidgetManager. Before each test, today's weather and air rows
 * for Seoul and Busan are written to the weather DAO. Each test creates a widget id, opens the
 * configure screen with that id, picks a region (or keeps the current location), sets black
 * background, white font and 30 % transparency, and saves. The test then checks the stored region
 * key, the drawn texts, the background alpha and the broadcast that starts the update work. The
 * last test presses the widget's refresh button and looks for the enqueued unique work.
 */
package com.dormeno.weather.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.di3.EntryPointAccessors;
import app.weather.dao.WeatherDao;
import app.weather.util.DateFormatter;

import com.dormeno.weather.App;
import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;
import com.dormeno.weather.data.db.ent.CurrentWeatherEnt;
import com.dormeno.weather.data.db.ent.DayWeatherEnt;
import com.dormeno.weather.receiver.UpdateWeatherReceiver;
import com.dormeno.weather.ui.bookmark.RegionListActivity;
import com.dormeno.weather.work.UpdateWeatherWork;
import com.google.android.material.slider.Slider;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each widget: its configure screen saves the chosen region, colours and transparency for the
 * widget id and returns OK, and its provider then draws that region's stored weather.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final String SEOUL = "1100000000";
    /**
     * Busan's temp and PM10 differ from Seoul's, so a drawn "21.5°" or "(25)" shows the chosen
     * region, not the current location, was used.
     */
    private static final String BUSAN = "2600000000";

    private final App app = ApplicationProvider.getApplicationContext();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void seed() {
        // Every save broadcasts to UpdateWeatherReceiver, which enqueues the update work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // Seoul is what the current-location bookmark "0" holds; Busan is the region picked.
        seed(EntryPointAccessors.getWeatherDao(app), SEOUL, "3.5", "41");
        // Both areas get rows, so the current-location widgets (Seoul) and the chosen-region
        // widgets (Busan) each find data.
        seed(EntryPointAccessors.getWeatherDao(app), BUSAN, "21.5", "25");
    }

    /** Today's current weather, day and air rows of an area. */
    static void seed(WeatherDao dao, String areaCode, String temp, String pm10) {
        Date now = new Date();
        // The rows are dated today as yyyyMMdd, the same format the widgets' date keys use here.
        String today = DateFormatter.INSTANCE.format(now, "yyyyMMdd");
        // temp is passed twice, as temp and as tempSen, so either field would show as the widget's
        // "3.5°" or "21.5°".
        dao.insertCurrentWeather(new CurrentWeatherEnt(areaCode, today, temp, temp, "1", "9", "40", "3.0", "270", "800",
                "0", "0", "10", "0700", "1800", "2", "wf", "K", now));
        // The third and fourth values, "1" and "9", are what the hour-day and day widgets draw as
        // "1°" and "9°".
        dao.insertDayWeather(new DayWeatherEnt(areaCode, today, "1", "9", "800", "500", "10", "60", "0700", "1800",
                "2000", "0800", "2", "K", now));
        // pm10 fills two slots of the air row; the air widget shows it as text and as the progress
        // value.
        dao.insertCurrentAir(new CurrentAirEnt(areaCode, today, "12", "station", "0.003", "0.4", "0.03", "0.02", pm10, "12",
                pm10, "12", "50", "1", "1", "1", "1", "1", "1", "1", "1", "1", now));
    }

    private <A extends Activity> A open(Class<A> screen, int widgetId) {
        // The widget id goes in the same extra a launcher would use. setup() then runs the
        // activity up to resumed, so its views can be clicked at once.
        Intent intent = new Intent(app, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks the area on the region list that the choose-region button opens. */
    private void chooseRegion(Activity screen, String areaCode) {
        screen.findViewById(R.id.choose_region_btn).performClick();
        // The button must start RegionListActivity for a result with choose_area set. The result
        // then hands back that area's AreaEnt as "choose_item", the way the list would.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RegionListActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getBooleanExtra("choose_area", false));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("choose_item", EntryPointAccessors.getWeatherDao(app).findAreaByCode(areaCode)));
    }

    /** Black background, white font, 30 % transparency, save; the screen returns OK for the id. */
    private void save(Activity screen, int widgetId) {
        screen.findViewById(R.id.black_bg_btn).performClick();
        screen.findViewById(R.id.white_font_btn).performClick();
        ((Slider) screen.findViewById(R.id.transparent_slider)).setValue(30);
        screen.findViewById(R.id.add_widget_btn).performClick();
        // Runs what the click posted to the main looper, so the finish, the result and the
        // broadcast exist before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(widgetId, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Only the first broadcast is checked: it must go to UpdateWeatherReceiver.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(UpdateWeatherReceiver.class.getName(), broadcast.getComponent().getClassName());
    }

    private String text(int widgetId, int viewId) {
        // Reads the text from the view the shadow manager inflated for the widget's latest
        // RemoteViews.
        return ((TextView) shadowOf(manager).getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /** The background of the saved 30 % transparency, and the white font on the given text. */
    private void assertColours(int widgetId, int textId) {
        View widget = shadowOf(manager).getViewFor(widgetId);
        // 30 % transparency leaves 70 % of 255, which is 178.5; the drawn alpha is 178.
        assertEquals(178, ((ImageView) widget.findViewById(R.id.widget_bg_layout)).getImageAlpha());
        // A textId of 0 skips the font check, for a widget whose white font is not tested here.
        if (textId != 0) {
            assertEquals(app.getColor(R.color.colorWhite), ((TextView) widget.findViewById(textId)).getCurrentTextColor());
        }
    }

    private void grantLocation() {
        // The current-location widgets are saved without choosing a region, and they get every
        // location permission, background included.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void currentWeatherWidgetIsSavedForTheCurrentLocationAndDrawn() {
        grantLocation();
        int id = shadowOf(manager).createWidget(CurrentWeatherAppWidget.class, R.layout.current_weather_app_widget);
        // No region is chosen, so the save must store the current-location key "0".
        save(open(CurrentWeatherAppWidgetConfigureActivity.class, id), id);

        assertEquals("0", CurrentWeatherAppWidgetConfigureActivity.Companion.prefKey(app, id));
        // The drawn temp is Seoul's, with a degree sign appended.
        assertEquals("3.5°", text(id, R.id.weather_temp));
        assertColours(id, R.id.weather_temp);
    }

    @Test
    public void currentAirWidgetIsSavedForTheCurrentLocationAndDrawn() {
        grantLocation();
        int id = shadowOf(manager).createWidget(CurrentAirAppWidget.class, R.layout.current_air_app_widget);
        save(open(CurrentAirAppWidgetConfigureActivity.class, id), id);

        assertEquals("0", CurrentAirAppWidgetConfigureActivity.prefKey(app, id));
        assertEquals("41", text(id, R.id.pm10_value_txt));
        // The progress bar carries the same PM10 number as the text, 41.
        assertEquals(41, ((ProgressBar) shadowOf(manager).getViewFor(id).findViewById(R.id.pm10_progress_bar)).getProgress());
        assertColours(id, 0);
    }

    @Test
    public void dayWidgetIsSavedForTheChosenRegionAndDrawn() {
        int id = shadowOf(manager).createWidget(DayWeatherAppWidget.class, R.layout.day_weather_app_widget);
        DayWeatherAppWidgetConfigureActivity screen = open(DayWeatherAppWidgetConfigureActivity.class, id);
        // Busan is picked before saving, so the stored key and the drawn address come from that
        // area row.
        chooseRegion(screen, BUSAN);
        save(screen, id);

        assertEquals(BUSAN, DayWeatherAppWidgetConfigureActivity.prefKey(app, id));
        assertEquals("부산광역시", text(id, R.id.address_txt));
        assertEquals("21.5°", text(id, R.id.weather_temp));
        // The afternoon temp comes from the day row's fourth value, "9".
        assertEquals("9°", text(id, R.id.today_pm_weather_temp));
        assertColours(id, R.id.weather_temp);
    }

    @Test
    public void hourWidgetIsSavedForTheChosenRegionAndDrawn() {
        int id = shadowOf(manager).createWidget(HourWeatherAppWidget.class, R.layout.hour_weather_app_widget);
        HourWeatherAppWidgetConfigureActivity screen = open(HourWeatherAppWidgetConfigureActivity.class, id);
        chooseRegion(screen, BUSAN);
        save(screen, id);

        assertEquals(BUSAN, HourWeatherAppWidgetConfigureActivity.prefKey(app, id));
        assertEquals("부산광역시", text(id, R.id.address_txt));
        assertEquals("21.5°", text(id, R.id.weather_temp));
        // The summary's wording is not checked; only the trailing Busan PM10 in parentheses is.
        assertTrue(text(id, R.id.pm10_summary).endsWith("(25)"));
        assertColours(id, R.id.hour_txt_1);
    }

    @Test
    public void hourDayWidgetIsSavedForTheChosenRegionAndDrawn() {
        int id = shadowOf(manager).createWidget(HourDayWeatherAppWidget.class, R.layout.hour_day_weather_app_widget);
        HourDayWeatherAppWidgetConfigureActivity screen = open(HourDayWeatherAppWidgetConfigureActivity.class, id);
        chooseRegion(screen, BUSAN);
        save(screen, id);

        assertEquals(BUSAN, HourDayWeatherAppWidgetConfigureActivity.prefKey(app, id));
        assertEquals("부산광역시", text(id, R.id.address_txt));
        assertEquals("21.5°", text(id, R.id.weather_temp));
        // The morning temp comes from the day row's third value, "1".
        assertEquals("1°", text(id, R.id.today_am_weather_temp));
        assertColours(id, R.id.weather_temp);
    }

    @Test
    public void day6WidgetIsSavedForTheChosenRegionAndDrawn() {
        int id = shadowOf(manager).createWidget(Day6WeatherAppWidget.class, R.layout.day_6_weather_app_widget);
        Day6WeatherAppWidgetConfigureActivity screen = open(Day6WeatherAppWidgetConfigureActivity.class, id);
        chooseRegion(screen, BUSAN);
        save(screen, id);

        assertEquals(BUSAN, Day6WeatherAppWidgetConfigureActivity.Companion.prefKey(app, id));
        assertEquals("부산광역시", text(id, R.id.address_txt));
        assertEquals("21.5°", text(id, R.id.weather_temp));
        assertColours(id, R.id.weather_temp);
    }

    @Test
    public void refreshButtonRunsTheUpdateWork() throws Exception {
        // No configure screen is opened; the freshly created widget's layout already carries the
        // refresh button.
        int id = shadowOf(manager).createWidget(DayWeatherAppWidget.class, R.layout.day_weather_app_widget);

        // Clicking the button inside the widget's inflated view sends its intent. Idling the
        // looper lets the receiver enqueue the work.
        shadowOf(manager).getViewFor(id).findViewById(R.id.update_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The work is unique under UpdateWeatherReceiver's class name and tagged with
        // UpdateWeatherWork's, so exactly one entry is expected.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWeatherReceiver.class.getName()).get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(UpdateWeatherWork.class.getName()));
    }
}
