/*
 * Maps data-binding layout resource ids and view tags to the binding class that wraps an inflated
 * layout. getLayoutId turns a root view tag string into an R.layout id. getDataBinder turns that
 * id into a dense internal id via INTERNAL_LAYOUT_ID_LOOKUP, then compares the view's tag to
 * choose a concrete binding. Five layouts have both a default and a "layout-w600dp" variant that
 * share one R.layout id, so the tag alone picks the variant. The lookup tables are static and
 * filled once in static initialisers, before any lookup runs.
 */
package com.dormeno.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AdDialogBindingImpl;
import app.binding.AddRegionItemBinding;
import app.binding.AdBannerBinding;
import app.binding.AirDetailBinding;
import app.binding.AirQualityBindingImpl;
import app.binding.AirQualityItemBindingImpl;
import app.binding.BookmarkItemBinding;
import app.binding.ChooseBookmarkBinding;
import app.binding.CompactWeatherWidgetBinding;
import app.binding.CurrentWeatherItemBinding;
import app.binding.DailyItemBindingImpl;
import app.binding.Day6WidgetSetupBinding;
import app.binding.DayItemBinding2;
import app.binding.DialogBannerExitBinding;
import app.binding.DialogBindingImpl;
import app.binding.DialogConfirmBindingImpl;
import app.binding.DialogMessageBinding;
import app.binding.ForecastWeatherWidgetBinding;
import app.binding.HourDayWidgetSettingsBinding;
import app.binding.HourForecastAltBinding;
import app.binding.HourForecastBinding;
import app.binding.HourItemBindingImpl;
import app.binding.HourWidgetSetupBinding;
import app.binding.HourlyWidgetBinding;
import app.binding.IntroBinding;
import app.binding.ListScreenBinding;
import app.binding.LoadingBinding;
import app.binding.MainActivityBinding;
import app.binding.MainActivityBinding2;
import app.binding.MainBindingImpl;
import app.binding.MainBindingImplCopy;
import app.binding.MainSettingsBindingImpl;
import app.binding.MainWeatherBinding;
import app.binding.MapActivityBinding;
import app.binding.ProgressBinding;
import app.binding.RegionSetupBindingImpl;
import app.binding.SearchToolbarBindingImpl;
import app.binding.WebProgressDialogBindingImpl;
import app.binding.WeatherContentBindingImpl;
import app.binding.WeatherInfoWindowImplBinding;
import app.binding.WeatherMainBinding;
import app.binding.WeatherMapBinding;
import app.binding.WeatherNewsBinding;
import app.binding.WeatherNewsPanelBinding;
import app.binding.WeatherWidgetBinding;
import app.binding.WeatherWidgetBinding2;
import app.binding.WidgetConfigBinding;
import app.binding.WidgetSettingsBinding;
import app.binding.WidgetSettingsBinding2;

/**
 * Extends DataBinderMapper and answers only for this module's layouts; other layouts fall through
 * to null or 0 so the mapper returned by collectDependencies can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run densely from 1 to 44 with no gaps, one per layout name. None is 0,
   * because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id, and
   * getDataBinder treats 0 as "not mine".
   */
  private static final int LAYOUT_ACTIVITYADMIN = 1;

  private static final int LAYOUT_ACTIVITYAIR = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARKLIST = 3;

  private static final int LAYOUT_ACTIVITYCCTVMAP = 4;

  private static final int LAYOUT_ACTIVITYEARTH = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNATION = 8;

  private static final int LAYOUT_ACTIVITYNEWS = 9;

  private static final int LAYOUT_ACTIVITYPLAYERWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYREGIONLIST = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  /**
   * Ids 13 to 31 cover the app-widget layouts, each directly followed by its "_configure" layout,
   * for example 13 current_air_app_widget and 14 current_air_app_widget_configure.
   */
  private static final int LAYOUT_CURRENTAIRAPPWIDGET = 13;

  private static final int LAYOUT_CURRENTAIRAPPWIDGETCONFIGURE = 14;

  private static final int LAYOUT_CURRENTWEATHERAPPWIDGET = 15;

  private static final int LAYOUT_CURRENTWEATHERAPPWIDGETCONFIGURE = 16;

  private static final int LAYOUT_DAY6WEATHERAPPWIDGET = 17;

  private static final int LAYOUT_DAY6WEATHERAPPWIDGETCONFIGURE = 18;

  private static final int LAYOUT_DAYWEATHERAPPWIDGET = 19;

  private static final int LAYOUT_DAYWEATHERAPPWIDGETCONFIGURE = 20;

  private static final int LAYOUT_DIALOGALERT = 21;

  private static final int LAYOUT_DIALOGBANNEREXITAPP = 22;

  private static final int LAYOUT_DIALOGCHOOSEBOOKMARK = 23;

  private static final int LAYOUT_DIALOGCONFIRM = 24;

  private static final int LAYOUT_DIALOGEXITAPP = 25;

  private static final int LAYOUT_DIALOGPERMISSIONSUMMARY = 26;

  private static final int LAYOUT_DIALOGPROGRESS = 27;

  private static final int LAYOUT_HOURDAYWEATHERAPPWIDGET = 28;

  private static final int LAYOUT_HOURDAYWEATHERAPPWIDGETCONFIGURE = 29;

  private static final int LAYOUT_HOURWEATHERAPPWIDGET = 30;

  private static final int LAYOUT_HOURWEATHERAPPWIDGETCONFIGURE = 31;

  /**
   * Ids 32 to 44 are the remaining layouts whose names start with "layout_", "progress_" or
   * "view_". Layouts with a w600dp variant still get a single id here, because both variants share
   * one resource id.
   */
  private static final int LAYOUT_LAYOUT3DAYWEATHER = 32;

  private static final int LAYOUT_LAYOUTBOOKMARKLISTITEM = 33;

  private static final int LAYOUT_LAYOUTCITYWEATHERITEM = 34;

  private static final int LAYOUT_LAYOUTCURRENTAIR = 35;

  private static final int LAYOUT_LAYOUTCURRENTAIRITEM = 36;

  private static final int LAYOUT_LAYOUTCURRENTWEATHER = 37;

  private static final int LAYOUT_LAYOUTDAYITEM = 38;

  private static final int LAYOUT_LAYOUTHOURITEM = 39;

  private static final int LAYOUT_LAYOUTREGIONLISTITEM = 40;

  private static final int LAYOUT_LAYOUTWEEKWEATHER = 41;

  private static final int LAYOUT_PROGRESSHORIZONTAL = 42;

  private static final int LAYOUT_PROGRESSLOTTIE = 43;

  private static final int LAYOUT_VIEWWEATHERINFOWINDOW = 44;

  /**
   * Translates an R.layout id into one of the internal ids above. The 44 passed in is only an
   * initial capacity, and it equals the number of entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put maps one resource id to one internal id, and each layout name appears exactly once.
    // Adding a layout means adding a constant, a put here, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air, LAYOUT_ACTIVITYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_list, LAYOUT_ACTIVITYBOOKMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cctv_map, LAYOUT_ACTIVITYCCTVMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earth, LAYOUT_ACTIVITYEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    // activity_main has two tag variants but one entry here, since both variants resolve to the
    // same R.layout.activity_main id. The variant is chosen later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nation, LAYOUT_ACTIVITYNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_webview, LAYOUT_ACTIVITYPLAYERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_list, LAYOUT_ACTIVITYREGIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_air_app_widget, LAYOUT_CURRENTAIRAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_air_app_widget_configure, LAYOUT_CURRENTAIRAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_weather_app_widget, LAYOUT_CURRENTWEATHERAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_weather_app_widget_configure, LAYOUT_CURRENTWEATHERAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_6_weather_app_widget, LAYOUT_DAY6WEATHERAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_6_weather_app_widget_configure, LAYOUT_DAY6WEATHERAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_weather_app_widget, LAYOUT_DAYWEATHERAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_weather_app_widget_configure, LAYOUT_DAYWEATHERAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_exit_app, LAYOUT_DIALOGBANNEREXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_bookmark, LAYOUT_DIALOGCHOOSEBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_summary, LAYOUT_DIALOGPERMISSIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_day_weather_app_widget, LAYOUT_HOURDAYWEATHERAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_day_weather_app_widget_configure, LAYOUT_HOURDAYWEATHERAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_weather_app_widget, LAYOUT_HOURWEATHERAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_weather_app_widget_configure, LAYOUT_HOURWEATHERAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_3_day_weather, LAYOUT_LAYOUT3DAYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bookmark_list_item, LAYOUT_LAYOUTBOOKMARKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_weather_item, LAYOUT_LAYOUTCITYWEATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_air, LAYOUT_LAYOUTCURRENTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_air_item, LAYOUT_LAYOUTCURRENTAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_weather, LAYOUT_LAYOUTCURRENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_item, LAYOUT_LAYOUTDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hour_item, LAYOUT_LAYOUTHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_region_list_item, LAYOUT_LAYOUTREGIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_week_weather, LAYOUT_LAYOUTWEEKWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_horizontal, LAYOUT_PROGRESSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_lottie, LAYOUT_PROGRESSLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_info_window, LAYOUT_VIEWWEATHERINFOWINDOW);
  }

  /**
   * Returns the extra mappers to consult alongside this one. Here that is only the base-adapters
   * mapper from the data binding library, so layouts and BR ids unknown here can still be resolved
   * there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes a layout resource id, not an internal id. For example, R.layout.activity_air maps to 2,
   * and the tag "layout-w600dp/activity_air_0" then selects MainBindingImplCopy. Unknown ids
   * return null, and a known id with a missing or unexpected tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module yields 0
    // here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are handled. Anything else skips the tag check and reaches the
    // final return null, leaving room for dependency mappers to handle it.
    if(localizedLayoutId > 0) {
      // The root view tag is read only after the id is known to belong here. Views from other
      // modules are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error rather than a null result,
      // since no binding variant can be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by String.equals, so a non-String tag never matches and ends
      // in that case's IllegalArgumentException. Each case either returns or throws, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        // Single-variant case: only the default-folder tag is accepted. Any other tag, including a
        // w600dp one, throws.
        case  LAYOUT_ACTIVITYADMIN: {
          if ("layout/activity_admin_0".equals(tag)) {
            return new RegionSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        // Two-variant case: the default tag gives MainBindingImpl and the "layout-w600dp" tag
        // gives MainBindingImplCopy, both for the same R.layout.activity_air id.
        case  LAYOUT_ACTIVITYAIR: {
          if ("layout/activity_air_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          if ("layout-w600dp/activity_air_0".equals(tag)) {
            return new MainBindingImplCopy(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKLIST: {
          if ("layout/activity_bookmark_list_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCCTVMAP: {
          if ("layout/activity_cctv_map_0".equals(tag)) {
            return new MapActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cctv_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARTH: {
          if ("layout/activity_earth_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new IntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        // The w600dp tag is checked first here, while activity_air checks the default tag first.
        // The two tags are distinct strings, so the order of the checks does not change the
        // result.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-w600dp/activity_main_0".equals(tag)) {
            return new MainWeatherBinding(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_nation also has two variants: WeatherMapBinding for the default tag and
        // WeatherMainBinding for the w600dp tag.
        case  LAYOUT_ACTIVITYNATION: {
          if ("layout/activity_nation_0".equals(tag)) {
            return new WeatherMapBinding(component, view);
          }
          if ("layout-w600dp/activity_nation_0".equals(tag)) {
            return new WeatherMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nation is invalid. Received: " + tag);
        }
        // activity_news follows the same two-tag pattern. WeatherNewsPanelBinding is returned for
        // w600dp and WeatherNewsBinding for the default folder.
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout-w600dp/activity_news_0".equals(tag)) {
            return new WeatherNewsPanelBinding(component, view);
          }
          if ("layout/activity_news_0".equals(tag)) {
            return new WeatherNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERWEBVIEW: {
          if ("layout/activity_player_webview_0".equals(tag)) {
            return new WebProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONLIST: {
          if ("layout/activity_region_list_0".equals(tag)) {
            return new SearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new MainSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // From here through id 31, each widget layout and its configure layout return separate
        // binding classes, each matched by its own single default-folder tag.
        case  LAYOUT_CURRENTAIRAPPWIDGET: {
          if ("layout/current_air_app_widget_0".equals(tag)) {
            return new AirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_air_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTAIRAPPWIDGETCONFIGURE: {
          if ("layout/current_air_app_widget_configure_0".equals(tag)) {
            return new WidgetSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for current_air_app_widget_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTWEATHERAPPWIDGET: {
          if ("layout/current_weather_app_widget_0".equals(tag)) {
            return new CompactWeatherWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for current_weather_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTWEATHERAPPWIDGETCONFIGURE: {
          if ("layout/current_weather_app_widget_configure_0".equals(tag)) {
            return new WidgetSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for current_weather_app_widget_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_DAY6WEATHERAPPWIDGET: {
          if ("layout/day_6_weather_app_widget_0".equals(tag)) {
            return new WeatherWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for day_6_weather_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DAY6WEATHERAPPWIDGETCONFIGURE: {
          if ("layout/day_6_weather_app_widget_configure_0".equals(tag)) {
            return new Day6WidgetSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for day_6_weather_app_widget_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYWEATHERAPPWIDGET: {
          if ("layout/day_weather_app_widget_0".equals(tag)) {
            return new WeatherWidgetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for day_weather_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYWEATHERAPPWIDGETCONFIGURE: {
          if ("layout/day_weather_app_widget_configure_0".equals(tag)) {
            return new WidgetConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for day_weather_app_widget_configure is invalid. Received: " + tag);
        }
        // The dialog cases (ids 21 to 27) accept only default-folder tags. The class returned is
        // fixed per tag regardless of how similar two dialog layouts are.
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANNEREXITAPP: {
          if ("layout/dialog_banner_exit_app_0".equals(tag)) {
            return new DialogBannerExitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEBOOKMARK: {
          if ("layout/dialog_choose_bookmark_0".equals(tag)) {
            return new ChooseBookmarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new AdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSUMMARY: {
          if ("layout/dialog_permission_summary_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURDAYWEATHERAPPWIDGET: {
          if ("layout/hour_day_weather_app_widget_0".equals(tag)) {
            return new ForecastWeatherWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hour_day_weather_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURDAYWEATHERAPPWIDGETCONFIGURE: {
          if ("layout/hour_day_weather_app_widget_configure_0".equals(tag)) {
            return new HourDayWidgetSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hour_day_weather_app_widget_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURWEATHERAPPWIDGET: {
          if ("layout/hour_weather_app_widget_0".equals(tag)) {
            return new HourlyWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hour_weather_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURWEATHERAPPWIDGETCONFIGURE: {
          if ("layout/hour_weather_app_widget_configure_0".equals(tag)) {
            return new HourWidgetSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hour_weather_app_widget_configure is invalid. Received: " + tag);
        }
        // layout_3_day_weather is the only "layout_" entry with two variants: HourForecastBinding
        // for the default tag and HourForecastAltBinding for the w600dp tag.
        case  LAYOUT_LAYOUT3DAYWEATHER: {
          if ("layout/layout_3_day_weather_0".equals(tag)) {
            return new HourForecastBinding(component, view);
          }
          if ("layout-w600dp/layout_3_day_weather_0".equals(tag)) {
            return new HourForecastAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_3_day_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKMARKLISTITEM: {
          if ("layout/layout_bookmark_list_item_0".equals(tag)) {
            return new BookmarkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bookmark_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYWEATHERITEM: {
          if ("layout/layout_city_weather_item_0".equals(tag)) {
            return new CurrentWeatherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_weather_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTAIR: {
          if ("layout/layout_current_air_0".equals(tag)) {
            return new AirDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_air is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTAIRITEM: {
          if ("layout/layout_current_air_item_0".equals(tag)) {
            return new AirQualityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_air_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTWEATHER: {
          if ("layout/layout_current_weather_0".equals(tag)) {
            return new WeatherContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYITEM: {
          if ("layout/layout_day_item_0".equals(tag)) {
            return new DailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOURITEM: {
          if ("layout/layout_hour_item_0".equals(tag)) {
            return new HourItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGIONLISTITEM: {
          if ("layout/layout_region_list_item_0".equals(tag)) {
            return new AddRegionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_region_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEEKWEATHER: {
          if ("layout/layout_week_weather_0".equals(tag)) {
            return new DayItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_week_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSHORIZONTAL: {
          if ("layout/progress_horizontal_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOTTIE: {
          if ("layout/progress_lottie_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_lottie is invalid. Received: " + tag);
        }
        // Last case, id 44. A new internal id without a matching case here would pass the
        // positive-id check, match no case and return null even though its tag is present.
        case  LAYOUT_VIEWWEATHERINFOWINDOW: {
          if ("layout/view_weather_info_window_0".equals(tag)) {
            return new WeatherInfoWindowImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_info_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids unknown to this mapper. Known ids always either return inside the
    // switch or throw.
    return null;
  }

  /**
   * Variant for layouts whose inflated result has several root views; views[0] stands in for the
   * whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal-id translation as the single-view method, with the same
    // 0-for-unknown rule.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so for this module's layouts the caller gets no
    // multi-view binding from here.
    return null;
  }

  /**
   * Converts a BR field id back to its name. Only BR._all is registered, so any other id yields
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what triggers its static initialiser. The table is built on
    // the first call, not when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view tag such as
   * "layout/dialog_confirm_0" into R.layout.dialog_confirm.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 means "no layout from this module" to
    // callers.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag leaves tmpVal null and returns 0. A known tag is unboxed into the resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class so the BR name table is built lazily, on first use, by the JVM's
   * class-initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, built lazily on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 49 tags: 44 default-folder tags plus 5 w600dp tags, one per two-variant layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // The five w600dp tags map to the same resource ids as their default counterparts. For
      // example, both "layout-w600dp/activity_air_0" and "layout/activity_air_0" give
      // R.layout.activity_air, and getDataBinder tells them apart later.
      sKeys.put("layout-w600dp/activity_air_0", R.layout.activity_air);
      sKeys.put("layout-w600dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-w600dp/activity_nation_0", R.layout.activity_nation);
      sKeys.put("layout-w600dp/activity_news_0", R.layout.activity_news);
      sKeys.put("layout-w600dp/layout_3_day_weather_0", R.layout.layout_3_day_weather);
      // Default-folder tags follow the pattern "layout/" + layout name + "_0". Each must match the
      // string tested in the corresponding getDataBinder case exactly, or that layout's binding
      // can never be built.
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_air_0", R.layout.activity_air);
      sKeys.put("layout/activity_bookmark_list_0", R.layout.activity_bookmark_list);
      sKeys.put("layout/activity_cctv_map_0", R.layout.activity_cctv_map);
      sKeys.put("layout/activity_earth_0", R.layout.activity_earth);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nation_0", R.layout.activity_nation);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_player_webview_0", R.layout.activity_player_webview);
      sKeys.put("layout/activity_region_list_0", R.layout.activity_region_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/current_air_app_widget_0", R.layout.current_air_app_widget);
      sKeys.put("layout/current_air_app_widget_configure_0", R.layout.current_air_app_widget_configure);
      sKeys.put("layout/current_weather_app_widget_0", R.layout.current_weather_app_widget);
      sKeys.put("layout/current_weather_app_widget_configure_0", R.layout.current_weather_app_widget_configure);
      sKeys.put("layout/day_6_weather_app_widget_0", R.layout.day_6_weather_app_widget);
      sKeys.put("layout/day_6_weather_app_widget_configure_0", R.layout.day_6_weather_app_widget_configure);
      sKeys.put("layout/day_weather_app_widget_0", R.layout.day_weather_app_widget);
      sKeys.put("layout/day_weather_app_widget_configure_0", R.layout.day_weather_app_widget_configure);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_banner_exit_app_0", R.layout.dialog_banner_exit_app);
      sKeys.put("layout/dialog_choose_bookmark_0", R.layout.dialog_choose_bookmark);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_permission_summary_0", R.layout.dialog_permission_summary);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/hour_day_weather_app_widget_0", R.layout.hour_day_weather_app_widget);
      sKeys.put("layout/hour_day_weather_app_widget_configure_0", R.layout.hour_day_weather_app_widget_configure);
      sKeys.put("layout/hour_weather_app_widget_0", R.layout.hour_weather_app_widget);
      sKeys.put("layout/hour_weather_app_widget_configure_0", R.layout.hour_weather_app_widget_configure);
      sKeys.put("layout/layout_3_day_weather_0", R.layout.layout_3_day_weather);
      sKeys.put("layout/layout_bookmark_list_item_0", R.layout.layout_bookmark_list_item);
      sKeys.put("layout/layout_city_weather_item_0", R.layout.layout_city_weather_item);
      sKeys.put("layout/layout_current_air_0", R.layout.layout_current_air);
      sKeys.put("layout/layout_current_air_item_0", R.layout.layout_current_air_item);
      sKeys.put("layout/layout_current_weather_0", R.layout.layout_current_weather);
      sKeys.put("layout/layout_day_item_0", R.layout.layout_day_item);
      sKeys.put("layout/layout_hour_item_0", R.layout.layout_hour_item);
      sKeys.put("layout/layout_region_list_item_0", R.layout.layout_region_list_item);
      sKeys.put("layout/layout_week_weather_0", R.layout.layout_week_weather);
      sKeys.put("layout/progress_horizontal_0", R.layout.progress_horizontal);
      sKeys.put("layout/progress_lottie_0", R.layout.progress_lottie);
      sKeys.put("layout/view_weather_info_window_0", R.layout.view_weather_info_window);
    }
  }
}
