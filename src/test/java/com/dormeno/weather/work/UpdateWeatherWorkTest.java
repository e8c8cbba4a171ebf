/*
 * Drives UpdateWeatherWork end to end under Robolectric. setUp starts the app's server through
 * StartApp, registers one DayWeatherAppWidget bound to the Gangneung area code, and feeds a GPS
 * location near Busan to the shadow LocationManager; tearDown stops the server. Each test builds
 * the worker through the app's own WorkerFactory and runs it to completion. It then reads the
 * results back through the DAOs from EntryPointAccessors, the shadow NotificationManager and the
 * widget's rendered views. The granted permissions and the notification preference decide whether
 * the location lookup and notification 101 are expected.
 */
package com.dormeno.weather.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.di3.EntryPointAccessors;

import com.dormeno.weather.App;
import com.dormeno.weather.R;
import com.dormeno.weather.StartApp;
import com.dormeno.weather.ui.widget.DayWeatherAppWidget;
import com.dormeno.weather.ui.widget.DayWeatherAppWidgetConfigureActivity;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preferences.AppPreferences;

/**
 * The background update against the replacement server: location "0" and a widget's region are
 * fetched and stored, the current-location address follows the device, notification 101 and the
 * widgets are refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateWeatherWorkTest {
    /**
     * BUSAN is where the simulated location should resolve, and GANGNEUNG is the widget's region;
     * the worker stores weather under these codes.
     */
    private static final String BUSAN = "2600000000";
    private static final String GANGNEUNG = "4215000000";

    private final App app = ApplicationProvider.getApplicationContext();
    private final AppPreferences prefs = app.getPrefs();
    /**
     * Set in setUp from the shadow's createWidget, and used later to fetch the widget's rendered
     * view.
     */
    private int widgetId;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // A 3-day widget showing Gangneung; the device is in Busan.
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(DayWeatherAppWidget.class, R.layout.day_weather_app_widget);
        // Binding the widget to GANGNEUNG gives the worker a widget region to fetch whether or not
        // the location lookup runs.
        DayWeatherAppWidgetConfigureActivity.Companion.saveAreaCode(app, widgetId, GANGNEUNG);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // The GPS provider is enabled before simulateLocation, so the shadow has an enabled
        // provider to report the location from.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location busan = new Location(LocationManager.GPS_PROVIDER);
        busan.setLatitude(35.18);
        busan.setLongitude(129.07);
        busan.setAccuracy(10f);
        // The location is stamped with both current clocks, wall time and elapsed realtime.
        busan.setTime(System.currentTimeMillis());
        busan.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(busan);
    }

    @After
    public void tearDown() {
        StartApp.stopServer();
    }

    /** Runs the work as WorkManager does, through App's worker factory (the Hilt component). */
    private ListenableWorker.Result runWork() throws Exception {
        // get() blocks on the ListenableFuture, so every assertion after runWork sees finished
        // work.
        return TestListenableWorkerBuilder.from(app, UpdateWeatherWork.class)
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build().startWork().get();
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void updatesTheDeviceLocationAndTheWidgetRegionsThenNotifiesAndRedraws() throws Exception {
        // Background location is granted along with fine and coarse, so the lookup runs even
        // though the work runs in the background.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // With notifications on, a successful run must post notification 101.
        prefs.setNotiActive(true);

        assertEquals(ListenableWorker.Result.success(), runWork());

        // Bookmark "0" takes the address resolved from the simulated Busan location.
        assertEquals("부산광역시", EntryPointAccessors.getUserDao(app).findByAreaCode("0").getAddress());
        assertNotNull(EntryPointAccessors.getWeatherDao(app).findCurrentWeather(BUSAN));
        assertNotNull(EntryPointAccessors.getWeatherDao(app).findCurrentWeather(GANGNEUNG));
        assertNotNull(shadowOf(notifications()).getNotification(101));
        TextView address = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.address_txt);
        // The widget view is redrawn with Gangneung's address, which shows the refresh reached the
        // widget.
        assertEquals("강원도 강릉시", address.getText().toString());
    }

    @Test
    public void withoutLocationPermissionSkipsTheLookupAndStillRefreshesTheWidgetRegions() throws Exception {
        // No permission is granted in this test, and notifications are off, so notification 101
        // must stay absent.
        prefs.setNotiActive(false);

        // The Result is not asserted here; only the stored effects are checked.
        runWork();

        // Bookmark "0" keeps the address it had before the run, because no location was read.
        assertEquals("서울특별시", EntryPointAccessors.getUserDao(app).findByAreaCode("0").getAddress());
        assertNull(EntryPointAccessors.getWeatherDao(app).findCurrentWeather(BUSAN));
        assertNotNull(EntryPointAccessors.getWeatherDao(app).findCurrentWeather(GANGNEUNG));
        assertNull(shadowOf(notifications()).getNotification(101));
    }
}
