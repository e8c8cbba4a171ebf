package com.dormeno.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import server.ReplacementServer;

/**
 * The start command (README "Start the program"). Robolectric is the app's host: it creates the
 * Application named in the manifest, and this class does the rest of a device's part: the
 * replacement server, the location, the launcher activity and the activities the app starts.
 * It prints the first screen's visible texts and writes it to target/start/first-screen.png.
 * <pre>mvn -B -q test -Dtest=StartApp [-Dstart.data=&lt;dir&gt;] [-Dstart.location=&lt;lat&gt;,&lt;lon&gt;]</pre>
 * Not a test: its name keeps it out of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class StartApp {
    static final String SEOUL = "37.5665,126.9780";
    static final long STEP_MILLIS = 50;
    static final long TIMEOUT_MILLIS = 60_000;
    static HttpServer server;

    /** Before the app starts: the replacement server on a free port, and the app pointed at it. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = ReplacementServer.start(0, new File(System.getProperty("start.data", "stubs/data")));
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("weather.server.url");
    }

    @Test
    public void start() throws Exception {
        Activity screen = runToFirstScreen(System.getProperty("start.location", SEOUL), 5000);
        StringBuilder out = new StringBuilder("First screen: " + screen.getClass().getName() + "\n");
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            appendTexts(windows.getRootView(name), out);
        }
        Bitmap bitmap = InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
        File png = new File("target/start/first-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println(out + "Screenshot: " + png.getAbsolutePath());
    }

    /**
     * The device's part of a start: grants the location permission, sets the location ("lat,lon"),
     * starts the manifest's MAIN/LAUNCHER activity and each activity of the app that is started
     * after it, and runs the main looper as time passes. Returns the activity the launcher handed
     * on to, resumed, settleMillis after it started (the launcher's own activity after a minute
     * if it hands on to none).
     */
    static Activity runToFirstScreen(String location, long settleMillis) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager device = shadowOf(app.getSystemService(LocationManager.class));
        device.setLocationEnabled(true);
        String[] latLon = location.split(",");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("The manifest has no MAIN/LAUNCHER activity");
        }
        ActivityController<? extends Activity> current = launch(app, launcher);
        long handedOn = -1;
        for (long time = 0; time < TIMEOUT_MILLIS && (handedOn < 0 || time - handedOn < settleMillis); time += STEP_MILLIS) {
            if (time % 1000 == 0) {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    Location fix = new Location(provider);
                    fix.setLatitude(Double.parseDouble(latLon[0].trim()));
                    fix.setLongitude(Double.parseDouble(latLon[1].trim()));
                    fix.setAccuracy(10);
                    fix.setTime(System.currentTimeMillis());
                    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    device.simulateLocation(fix);
                }
            }
            Thread.sleep(STEP_MILLIS); // the app's background threads run in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                current.pause();
                ActivityController<? extends Activity> started = launch(app, next);
                current.stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                }
                current = started;
            }
            if (handedOn < 0 && !current.get().getComponentName().equals(launcher.getComponent())) {
                handedOn = time;
            }
        }
        return current.get();
    }

    static ActivityController<? extends Activity> launch(Application app, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = app.getClassLoader().loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void appendTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
