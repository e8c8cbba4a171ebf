package com.dormeno.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkerFactory;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.dormeno.weather.ui.main.MainActivity;
import com.dormeno.weather.work.UpdateWeatherWork;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.di.AppComponent;
import app.di3.EntryPointAccessors;

/** The start: App with its Hilt component, then the launcher activity up to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startServer() throws IOException {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void appIsInjectedByItsComponentAndGivesWorkManagerItsWorkerFactory() {
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.generatedComponent() instanceof AppComponent);
        // the widgets' entry points reach the same singleton preferences
        assertSame(app.getPrefs(), EntryPointAccessors.getProvider(app));
        // (WorkManager itself may already be set up by another test in this JVM)
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        assertSame(app.getWorkerFactory(), factory);
        // the worker has no (Context, WorkerParameters) constructor: only the component builds it
        UpdateWeatherWork worker = TestListenableWorkerBuilder.from(app, UpdateWeatherWork.class).setWorkerFactory(factory).build();
        assertNotNull(worker.getPrefs());
    }

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Activity screen = StartApp.runToFirstScreen(StartApp.SEOUL, 0);
        assertTrue(screen instanceof MainActivity);
        assertSame(Lifecycle.State.RESUMED, ((MainActivity) screen).getLifecycle().getCurrentState());
        assertNotNull(((MainActivity) screen).getPrefs());
    }
}
