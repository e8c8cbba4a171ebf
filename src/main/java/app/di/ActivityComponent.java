/*
 * Declares one inject overload per screen type. It also inherits Hilt's entry points, which build
 * fragment components and hand out the default view-model factory. The overloads differ only in
 * their parameter type. A call for a screen's own class reaches the overload for exactly that
 * class. A screen type added to the app needs its own overload here, or there is nothing for that
 * call to reach. All eighteen overloads are abstract, so the component that extends this class
 * supplies their bodies.
 */
package app.di;

import com.dormeno.weather.ui.admin.AdminActivity;
import com.dormeno.weather.ui.air.AirActivity;
import com.dormeno.weather.ui.bookmark.BookmarkListActivity;
import com.dormeno.weather.ui.bookmark.RegionListActivity;
import com.dormeno.weather.ui.cctv.CctvMapActivity;
import com.dormeno.weather.ui.earth.EarthActivity;
import com.dormeno.weather.ui.intro.IntroActivity;
import com.dormeno.weather.ui.main.MainActivity;
import com.dormeno.weather.ui.nation.NationActivity;
import com.dormeno.weather.ui.news.NewsActivity;
import com.dormeno.weather.ui.player.PlayerWebviewActivity;
import com.dormeno.weather.ui.set.SettingActivity;
import com.dormeno.weather.ui.widget.CurrentAirAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.CurrentWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.Day6WeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.DayWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.HourDayWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.HourWeatherAppWidgetConfigureActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's activity component: injects the screens (base.BaseActivity calls inject(...) for the
 * screen's own class), builds their fragment components and gives them the Hilt view-model factory.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    /**
     * The intro and main screens come first, then the feature screens up to settings; each
     * overload injects only a screen of exactly that type.
     */
    public abstract void inject(IntroActivity introActivity);

    public abstract void inject(MainActivity mainActivity);

    public abstract void inject(AdminActivity adminActivity);

    public abstract void inject(AirActivity airActivity);

    public abstract void inject(EarthActivity earthActivity);

    public abstract void inject(CctvMapActivity cctvMapActivity);

    public abstract void inject(NewsActivity newsActivity);

    public abstract void inject(NationActivity nationActivity);

    public abstract void inject(PlayerWebviewActivity playerWebviewActivity);

    public abstract void inject(RegionListActivity regionListActivity);

    public abstract void inject(BookmarkListActivity bookmarkListActivity);

    public abstract void inject(SettingActivity settingActivity);

    /**
     * The six widget configure screens follow, each with its own overload like the screens above.
     */
    public abstract void inject(Day6WeatherAppWidgetConfigureActivity day6WeatherAppWidgetConfigureActivity);

    public abstract void inject(DayWeatherAppWidgetConfigureActivity dayWeatherAppWidgetConfigureActivity);

    public abstract void inject(HourDayWeatherAppWidgetConfigureActivity hourDayWeatherAppWidgetConfigureActivity);

    public abstract void inject(CurrentAirAppWidgetConfigureActivity currentAirAppWidgetConfigureActivity);

    public abstract void inject(CurrentWeatherAppWidgetConfigureActivity currentWeatherAppWidgetConfigureActivity);

    public abstract void inject(HourWeatherAppWidgetConfigureActivity hourWeatherAppWidgetConfigureActivity);
}
