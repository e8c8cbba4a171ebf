/*
 * Inflates each listed layout through DataBindingUtil, checks that it comes back as exactly the
 * expected binding class, and reflects over that class and its superclasses to assert every public
 * view or nested-binding field is non-null. The default table runs first; the test then switches
 * the configuration to w600dp and runs the wide table. A second test checks that a layout outside
 * the mapper inflates to null.
 */
package com.dormeno.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the mapper names inflates, through DataBindingUtil, to its binding with every view bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each row is {layout id, expected binding class} for the default configuration; assertBound
     * casts the first element to Integer, so a row of another shape throws instead of failing an
     * assertion.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_admin, RegionSetupBindingImpl.class}, {R.layout.activity_air, MainBindingImpl.class},
        {R.layout.activity_bookmark_list, ListScreenBinding.class}, {R.layout.activity_cctv_map, MapActivityBinding.class},
        {R.layout.activity_earth, MainActivityBinding.class}, {R.layout.activity_intro, IntroBinding.class},
        {R.layout.activity_main, MainActivityBinding2.class}, {R.layout.activity_nation, WeatherMapBinding.class},
        {R.layout.activity_news, WeatherNewsBinding.class}, {R.layout.activity_player_webview, WebProgressDialogBindingImpl.class},
        {R.layout.activity_region_list, SearchToolbarBindingImpl.class}, {R.layout.activity_setting, MainSettingsBindingImpl.class},
        {R.layout.current_air_app_widget, AirQualityBindingImpl.class}, {R.layout.current_air_app_widget_configure, WidgetSettingsBinding.class},
        {R.layout.current_weather_app_widget, CompactWeatherWidgetBinding.class},
        {R.layout.current_weather_app_widget_configure, WidgetSettingsBinding2.class},
        {R.layout.day_6_weather_app_widget, WeatherWidgetBinding.class}, {R.layout.day_6_weather_app_widget_configure, Day6WidgetSetupBinding.class},
        {R.layout.day_weather_app_widget, WeatherWidgetBinding2.class}, {R.layout.day_weather_app_widget_configure, WidgetConfigBinding.class},
        {R.layout.dialog_alert, DialogMessageBinding.class}, {R.layout.dialog_banner_exit_app, DialogBannerExitBinding.class},
        {R.layout.dialog_choose_bookmark, ChooseBookmarkBinding.class}, {R.layout.dialog_confirm, DialogConfirmBindingImpl.class},
        {R.layout.dialog_exit_app, AdDialogBindingImpl.class}, {R.layout.dialog_permission_summary, DialogBindingImpl.class},
        {R.layout.dialog_progress, LoadingBinding.class}, {R.layout.hour_day_weather_app_widget, ForecastWeatherWidgetBinding.class},
        {R.layout.hour_day_weather_app_widget_configure, HourDayWidgetSettingsBinding.class},
        {R.layout.hour_weather_app_widget, HourlyWidgetBinding.class}, {R.layout.hour_weather_app_widget_configure, HourWidgetSetupBinding.class},
        {R.layout.layout_3_day_weather, HourForecastBinding.class}, {R.layout.layout_bookmark_list_item, BookmarkItemBinding.class},
        {R.layout.layout_city_weather_item, CurrentWeatherItemBinding.class}, {R.layout.layout_current_air, AirDetailBinding.class},
        {R.layout.layout_current_air_item, AirQualityItemBindingImpl.class}, {R.layout.layout_current_weather, WeatherContentBindingImpl.class},
        {R.layout.layout_day_item, DailyItemBindingImpl.class}, {R.layout.layout_hour_item, HourItemBindingImpl.class},
        {R.layout.layout_region_list_item, AddRegionItemBinding.class}, {R.layout.layout_week_weather, DayItemBinding2.class},
        {R.layout.progress_horizontal, AdBannerBinding.class}, {R.layout.progress_lottie, ProgressBinding.class},
        {R.layout.view_weather_info_window, WeatherInfoWindowImplBinding.class},
    };
    /**
     * The layouts whose w600dp variants bind to a different class; they are only correct once the
     * width qualifier is set, so this table must run after setQualifiers.
     */
    private static final Object[][] WIDE_LAYOUTS = {
        {R.layout.activity_air, MainBindingImplCopy.class}, {R.layout.activity_main, MainWeatherBinding.class},
        {R.layout.activity_nation, WeatherMainBinding.class}, {R.layout.activity_news, WeatherNewsPanelBinding.class},
        {R.layout.layout_3_day_weather, HourForecastAltBinding.class},
    };

    /**
     * Wraps the application in AppTheme so theme attributes referenced by the layouts resolve; a
     * new wrapper is built for every inflation.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private static void assertBound(Object[][] layouts) throws IllegalAccessException {
        for (Object[] entry : layouts) {
            // Inflated with no parent and attachToRoot false, so each layout stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), (Integer) entry[0], null, false);
            // assertEquals on the Class objects, so a subclass or sibling binding fails here even
            // if it would bind the same views.
            assertEquals(entry[1], binding.getClass());
            // Walks from the concrete binding up to ViewDataBinding, which is excluded; public
            // view fields declared on an abstract base binding and on its implementing subclass
            // are both reached.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Nested ViewDataBinding fields count as views, so bindings of included
                    // layouts must be present too.
                    boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // The wide main screen has no permission guide: its binding passes null for those three.
                    boolean absent = binding instanceof MainWeatherBinding && field.getName().startsWith("permissionGuide");
                    // Only public fields are checked; private bookkeeping fields of the
                    // implementation class are skipped, as are the permissionGuide fields of
                    // MainWeatherBinding.
                    if (view && Modifier.isPublic(field.getModifiers()) && !absent) {
                        // The message names the declaring class and field, such as a base class's
                        // simple name followed by the field, so a null points straight at the
                        // missing view.
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void everyMappedLayoutGivesItsBindingWithEveryViewBound() throws IllegalAccessException {
        assertBound(LAYOUTS);
        // From here on inflations in this test resolve the w600dp resources, which is why the
        // default table has to be checked first.
        RuntimeEnvironment.setQualifiers("w600dp");
        assertBound(WIDE_LAYOUTS);
    }

    @Test
    public void aLayoutTheMapperDoesNotNameGivesNoBinding() {
        // This layout has no binding in the mapper, so DataBindingUtil.inflate returns null rather
        // than a binding.
        assertNull(DataBindingUtil.inflate(inflater(), R.layout.layout_weather_notification, null, false));
    }
}
