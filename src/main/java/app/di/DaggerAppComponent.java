/*
 * Builds the app's dependency graph as a chain of components: one application-wide
 * AppComponentImpl, then retained, activity, fragment and ViewModel components, each holding its
 * parents and reading shared objects through the application component's getters. Preferences, the
 * HTTP client, the API clients, the notifier and both databases are built on first use and then
 * cached. Repositories, WorkerDependencies and ViewModels are made anew on each request. Each
 * SwitchingProvider maps an integer id to one recipe, so every id set in an initialize method must
 * match a case in its get(). Builders check their required inputs in build().
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import com.dormeno.weather.App;
import com.dormeno.weather.data.db.AppDatabase;
import com.dormeno.weather.data.db.AppUserDatabase;
import com.dormeno.weather.ui.admin.AdminActivity;
import com.dormeno.weather.ui.admin.AdminVm;
import com.dormeno.weather.ui.air.AirActivity;
import com.dormeno.weather.ui.air.AirVm;
import com.dormeno.weather.ui.bookmark.BookmarkListActivity;
import com.dormeno.weather.ui.bookmark.BookmarkListVm;
import com.dormeno.weather.ui.bookmark.RegionListActivity;
import com.dormeno.weather.ui.bookmark.RegionListVm;
import com.dormeno.weather.ui.cctv.CctvMapActivity;
import com.dormeno.weather.ui.cctv.CctvMapVm;
import com.dormeno.weather.ui.earth.EarthActivity;
import com.dormeno.weather.ui.earth.EarthVm;
import com.dormeno.weather.ui.intro.IntroActivity;
import com.dormeno.weather.ui.intro.IntroVm;
import com.dormeno.weather.ui.main.MainActivity;
import com.dormeno.weather.ui.main.MainVm;
import com.dormeno.weather.ui.nation.NationActivity;
import com.dormeno.weather.ui.nation.NationVm;
import com.dormeno.weather.ui.news.NewsActivity;
import com.dormeno.weather.ui.news.NewsVm;
import com.dormeno.weather.ui.player.PlayerVm;
import com.dormeno.weather.ui.player.PlayerWebviewActivity;
import com.dormeno.weather.ui.set.SettingActivity;
import com.dormeno.weather.ui.set.SettingVm;
import com.dormeno.weather.ui.widget.CurrentAirAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.CurrentWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.Day6WeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.DayWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.HourDayWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.ui.widget.HourWeatherAppWidgetConfigureActivity;
import com.dormeno.weather.work.UpdateWeatherWork;

import app.dialog.ConfirmDialogFragment;
import app.dialog.ExitBannerAdDialogFragment;
import app.dialog.PermissionSummaryDialogFragment;

import app.di3.DataGoKrApiFactory;
import app.di3.HttpClientFactory;
import app.di3.KoreaWeatherApiFactory;
import app.di3.OpenWeatherApiFactory;
import app.di3.ProviderModuleFactory;
import app.di3.RemoteApiFactory;
import app.di3.SessionModuleFactory;
import app.di3.UserDaoFactory;
import app.di3.UserDatabaseFactory;
import app.di3.WeatherDaoFactory;
import app.di3.WeatherDatabaseFactory;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import app.weather.service.CacheRepository;
import app.weather.service.CacheDataSource;
import app.weather.service.StationDataSource;
import app.weather.service.MyWeatherComService;
import app.weather.service.AlertDataSource;
import app.weather.service.OpenWeatherMapService;
import app.weather.service.MyWeatherComApi;
import app.weather.service.SettingsRepository;

import preferences.AppPreferences;

import setting.AppViewModelKeys;
import setting.SettingActivityInjector;

import widget.CurrentAirWidgetInjector;
import widget.CurrentWeatherWidgetInjector;
import widget.Day6WidgetInjector;
import widget.DayWidgetInjector;
import widget.HourDayWidgetInjector;
import widget.HourWidgetInjector;

import base.BookmarkChooseDialog;
import home.HomeFragmentInjector;
import home.HomeViewModelKeys;
import home.MainActivityInjector;

import air.AirActivityInjector;
import air.AirViewModelKeys;
import bookmark.BookmarkListActivityInjector;
import bookmark.BookmarkViewModelKeys;
import bookmark.RegionListActivityInjector;
import bookmark.RegionListViewModelKeys;
import cctv.CctvMapActivityInjector;
import cctv.CctvViewModelKeys;
import earth.EarthActivityInjector;
import earth.EarthViewModelKeys;
import intro.IntroViewModelKeys;
import nation.NationActivityInjector;
import nation.NationViewModelKeys;
import news.NewsActivityInjector;
import news.NewsViewModelKeys;
import player.PlayerViewModelKeys;
import admin.AdminViewModelKeys;

import repository.WorkerDependencies;
import app.notifier.Notifier;
import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Serves as a holder for the static builder() entry point and the nested component classes.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns a new Builder, and each built component has its own caches. Two builds
     * give two independent graphs, each with its own preferences and databases.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Required input. It stays null until applicationContextModule(...) is called, and
         * build2() refuses to proceed while it is null.
         */
        public ApplicationContextModule applicationContextModule;

        public Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Rejects null at the call site, so a missing module is reported here and not only
            // later at build2().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Checks that the module was supplied, then builds the application component. Calling it
         * twice yields two separate components with separate cached singletons.
         */
        public AppComponent build2() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }

    /**
     * Collects the Activity for one ActivityCImpl. The Activity must be set through activity(...)
     * before build().
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public Activity activity;

        /**
         * Both parents are held by reference. Every activity component built from one retained
         * component therefore reads the same app-wide caches.
         */
        public ActivityCBuilder(AppComponentImpl singletonImpl,
                                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Per-activity component. Each inject(...) overload that sets anything passes values taken
     * from the application component to a per-screen injector helper. It also hands out fragment
     * builders and the ViewModel factory factory for its activity.
     */
    public static final class ActivityCImpl extends ActivityComponent {
        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference passed to each fragment builder as the parent activity component.
         */
        public final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(AppComponentImpl singletonImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder. Every fragment component built from it shares this
            // activity component and its parents.
            return new FragmentCBuilder(singletonImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Pairs the fixed key set with a new ViewModelCBuilder on every call. Fragments reuse this
         * through FragmentCImpl.getHiltInternalFactoryFactory().
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonImpl, activityRetainedCImpl));
        }

        @Override
        public void inject(IntroActivity introActivity) {

        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Sets four fields; none depends on another, so their order is free. The getters build
         * lazily. If MainActivity is the first screen injected, weatherDao() opens AppDatabase
         * through id 8, userDao() opens AppUserDatabase through id 9, and repository() and
         * notifier() run ids 0 and 7. A later screen reuses all four cached objects. Returns the
         * same instance.
         */
        public final MainActivity injectMainActivity(MainActivity instance) {
            MainActivityInjector.injectPrefs(instance, singletonImpl.repository());
            MainActivityInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            MainActivityInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            MainActivityInjector.injectNotifier(instance, singletonImpl.notifier());
            return instance;
        }

        @Override
        public void inject(AdminActivity adminActivity) {

        }

        @Override
        public void inject(AirActivity airActivity) {
            injectAirActivity(airActivity);
        }

        /**
         * Same four values as MainActivity, through AirActivity's own injector. Both screens
         * receive the very same AppPreferences and Notifier objects.
         */
        public final AirActivity injectAirActivity(AirActivity instance) {
            AirActivityInjector.injectPrefs(instance, singletonImpl.repository());
            AirActivityInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            AirActivityInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            AirActivityInjector.injectNotifier(instance, singletonImpl.notifier());
            return instance;
        }

        @Override
        public void inject(EarthActivity earthActivity) {
            injectEarthActivity(earthActivity);
        }

        /**
         * Only the notifier is set. This injection alone opens no database and builds no
         * preferences.
         */
        public final EarthActivity injectEarthActivity(EarthActivity instance) {
            EarthActivityInjector.injectNotifier(instance, singletonImpl.notifier());
            return instance;
        }

        @Override
        public void inject(CctvMapActivity cctvMapActivity) {
            injectCctvMapActivity(cctvMapActivity);
        }

        /**
         * Prefs and both DAOs but no notifier, so this injection does not build the Notifier.
         */
        public final CctvMapActivity injectCctvMapActivity(CctvMapActivity instance) {
            CctvMapActivityInjector.injectPrefs(instance, singletonImpl.repository());
            CctvMapActivityInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            CctvMapActivityInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(NewsActivity newsActivity) {
            injectNewsActivity(newsActivity);
        }

        /**
         * Like EarthActivity, only the cached notifier is set.
         */
        public final NewsActivity injectNewsActivity(NewsActivity instance) {
            NewsActivityInjector.injectNotifier(instance, singletonImpl.notifier());
            return instance;
        }

        @Override
        public void inject(NationActivity nationActivity) {
            injectNationActivity(nationActivity);
        }

        /**
         * The weather DAO is set but no bookmark DAO. Only AppDatabase is opened here if no
         * earlier call opened it.
         */
        public final NationActivity injectNationActivity(NationActivity instance) {
            NationActivityInjector.injectPrefs(instance, singletonImpl.repository());
            NationActivityInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            NationActivityInjector.injectNotifier(instance, singletonImpl.notifier());
            return instance;
        }

        @Override
        public void inject(PlayerWebviewActivity playerWebviewActivity) {

        }

        @Override
        public void inject(RegionListActivity regionListActivity) {
            injectRegionListActivity(regionListActivity);
        }

        /**
         * Same three values as CctvMapActivity: cached preferences plus a DAO from each database.
         */
        public final RegionListActivity injectRegionListActivity(RegionListActivity instance) {
            RegionListActivityInjector.injectPrefs(instance, singletonImpl.repository());
            RegionListActivityInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            RegionListActivityInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(BookmarkListActivity bookmarkListActivity) {
            injectBookmarkListActivity(bookmarkListActivity);
        }

        /**
         * Same three values as RegionListActivity, through its own injector class.
         */
        public final BookmarkListActivity injectBookmarkListActivity(BookmarkListActivity instance) {
            BookmarkListActivityInjector.injectPrefs(instance, singletonImpl.repository());
            BookmarkListActivityInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            BookmarkListActivityInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(SettingActivity settingActivity) {
            injectSettingActivity(settingActivity);
        }

        /**
         * Only preferences are set. This is the same AppPreferences object that every other
         * injected screen and the App receive.
         */
        public final SettingActivity injectSettingActivity(SettingActivity instance) {
            SettingActivityInjector.injectPrefs(instance, singletonImpl.repository());
            return instance;
        }

        @Override
        public void inject(Day6WeatherAppWidgetConfigureActivity day6WeatherAppWidgetConfigureActivity) {
            injectDay6WeatherAppWidgetConfigureActivity(day6WeatherAppWidgetConfigureActivity);
        }

        /**
         * Each of the six widget configure activities gets prefs and both DAOs through its own
         * injector class. Adding a dependency to one of them needs its own injector call here.
         */
        public final Day6WeatherAppWidgetConfigureActivity injectDay6WeatherAppWidgetConfigureActivity(Day6WeatherAppWidgetConfigureActivity instance) {
            Day6WidgetInjector.injectPrefs(instance, singletonImpl.repository());
            Day6WidgetInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            Day6WidgetInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(DayWeatherAppWidgetConfigureActivity dayWeatherAppWidgetConfigureActivity) {
            injectDayWeatherAppWidgetConfigureActivity(dayWeatherAppWidgetConfigureActivity);
        }

        public final DayWeatherAppWidgetConfigureActivity injectDayWeatherAppWidgetConfigureActivity(DayWeatherAppWidgetConfigureActivity instance) {
            DayWidgetInjector.injectPrefs(instance, singletonImpl.repository());
            DayWidgetInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            DayWidgetInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(HourDayWeatherAppWidgetConfigureActivity hourDayWeatherAppWidgetConfigureActivity) {
            injectHourDayWeatherAppWidgetConfigureActivity(hourDayWeatherAppWidgetConfigureActivity);
        }

        public final HourDayWeatherAppWidgetConfigureActivity injectHourDayWeatherAppWidgetConfigureActivity(HourDayWeatherAppWidgetConfigureActivity instance) {
            HourDayWidgetInjector.injectPrefs(instance, singletonImpl.repository());
            HourDayWidgetInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            HourDayWidgetInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(CurrentAirAppWidgetConfigureActivity currentAirAppWidgetConfigureActivity) {
            injectCurrentAirAppWidgetConfigureActivity(currentAirAppWidgetConfigureActivity);
        }

        public final CurrentAirAppWidgetConfigureActivity injectCurrentAirAppWidgetConfigureActivity(CurrentAirAppWidgetConfigureActivity instance) {
            CurrentAirWidgetInjector.injectPrefs(instance, singletonImpl.repository());
            CurrentAirWidgetInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            CurrentAirWidgetInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(CurrentWeatherAppWidgetConfigureActivity currentWeatherAppWidgetConfigureActivity) {
            injectCurrentWeatherAppWidgetConfigureActivity(currentWeatherAppWidgetConfigureActivity);
        }

        public final CurrentWeatherAppWidgetConfigureActivity injectCurrentWeatherAppWidgetConfigureActivity(CurrentWeatherAppWidgetConfigureActivity instance) {
            CurrentWeatherWidgetInjector.injectPrefs(instance, singletonImpl.repository());
            CurrentWeatherWidgetInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            CurrentWeatherWidgetInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(HourWeatherAppWidgetConfigureActivity hourWeatherAppWidgetConfigureActivity) {
            injectHourWeatherAppWidgetConfigureActivity(hourWeatherAppWidgetConfigureActivity);
        }

        public final HourWeatherAppWidgetConfigureActivity injectHourWeatherAppWidgetConfigureActivity(HourWeatherAppWidgetConfigureActivity instance) {
            HourWidgetInjector.injectPrefs(instance, singletonImpl.repository());
            HourWidgetInjector.injectWeatherDao(instance, singletonImpl.weatherDao());
            HourWidgetInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        /**
         * ImmutableSet.of takes six single arguments and then a varargs array for the other six,
         * giving twelve key providers. Duplicates collapse, so if two providers returned the same
         * string the set would hold eleven entries. Hilt's ViewModel factory checks requested
         * class names against this set. A new set is built on each call.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(
                    AdminViewModelKeys.provide(),
                    AirViewModelKeys.provide(),
                    BookmarkViewModelKeys.provide(),
                    CctvViewModelKeys.provide(),
                    EarthViewModelKeys.provide(),
                    IntroViewModelKeys.provide(),
                    new String[]{
                            HomeViewModelKeys.provide(),
                            NationViewModelKeys.provide(),
                            NewsViewModelKeys.provide(),
                            PlayerViewModelKeys.provide(),
                            RegionListViewModelKeys.provide(),
                            AppViewModelKeys.provide()});
        }
    }

    /**
     * Collects the Fragment for one FragmentCImpl. The Fragment must be set through fragment(...)
     * before build().
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        public FragmentCBuilder(AppComponentImpl singletonImpl,
                                ActivityRetainedCImpl activityRetainedCImpl,
                                ActivityCImpl activityCImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Builds the fragment component with the same three parents this builder received.
            return new FragmentCImpl(singletonImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Per-fragment component. It keeps only its parents, injects through helpers fed by the
     * application component, and forwards ViewModel factory requests to the host activity
     * component.
     */
    public static final class FragmentCImpl extends FragmentComponent {
        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(AppComponentImpl singletonImpl,
                             ActivityRetainedCImpl activityRetainedCImpl,
                             ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating gives a fragment's ViewModels the same key set as its activity. Each call
            // still yields a new ViewModelCBuilder.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(ConfirmDialogFragment injectee) {

        }

        @Override
        public void inject(ExitBannerAdDialogFragment exitBannerAdDialogFragment) {
        }

        @Override
        public void inject(BookmarkChooseDialog bookmarkChooseDialog) {
            injectBookmarkChooseDialog(bookmarkChooseDialog);
        }

        /**
         * Sets prefs and the bookmark DAO through the HomeFragmentInjector helpers. userDao()
         * opens the user database on its first use anywhere.
         */
        public final BookmarkChooseDialog injectBookmarkChooseDialog(BookmarkChooseDialog instance) {
            HomeFragmentInjector.injectPrefs(instance, singletonImpl.repository());
            HomeFragmentInjector.injectBookmarkRegionDao(instance, singletonImpl.userDao());
            return instance;
        }

        @Override
        public void inject(PermissionSummaryDialogFragment permissionSummaryDialogFragment) {

        }
    }

    /**
     * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build(), which
     * passes both values on to ViewModelCImpl.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Set by savedStateHandle(...). build() throws while it is null.
         */
        public SavedStateHandle viewModelStoreOwner;

        /**
         * Set by viewModelLifecycle(...). build() throws while it is null.
         */
        public ViewModelLifecycle savedStateHandleModule;

        public ViewModelCBuilder(AppComponentImpl singletonImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponent build() {
            // The SavedStateHandle is checked first, so if neither setter was called the error
            // names SavedStateHandle.
            Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(savedStateHandleModule, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonImpl, activityRetainedCImpl, viewModelStoreOwner, savedStateHandleModule);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(
                SavedStateHandle viewModelStoreOwner) {
            this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(
                ViewModelLifecycle savedStateHandleModule) {
            this.savedStateHandleModule = Preconditions.checkNotNull(savedStateHandleModule);
            return this;
        }
    }

    /**
     * All twelve providers built here share the one SavedStateHandle passed in, and none of them
     * caches its result.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {
        public final SavedStateHandle viewModelStoreOwner;

        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * These providers are not wrapped in DoubleCheck, so every get() constructs a new
         * ViewModel.
         */
        public Provider<AdminVm> adminVmProvider;

        public Provider<AirVm> airVmProvider;

        public Provider<BookmarkListVm> bookmarkListVmProvider;

        public Provider<CctvMapVm> cctvMapVmProvider;

        public Provider<EarthVm> earthVmProvider;

        public Provider<IntroVm> introVmProvider;

        public Provider<MainVm> mainVmProvider;

        public Provider<NationVm> nationVmProvider;

        public Provider<NewsVm> newsVmProvider;

        public Provider<PlayerVm> playerVmProvider;

        public Provider<RegionListVm> regionListVmProvider;

        public Provider<SettingVm> settingVmProvider;

        public ViewModelCImpl(AppComponentImpl singletonImpl,
                              ActivityRetainedCImpl activityRetainedCImpl,
                              SavedStateHandle viewModelStoreOwnerParam,
                              ViewModelLifecycle savedStateHandleModuleParam) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.viewModelStoreOwner = viewModelStoreOwnerParam;
            // Providers are created eagerly but build nothing until get() is called.
            initialize(viewModelStoreOwnerParam, savedStateHandleModuleParam);
        }

        /**
         * The integer given to each SwitchingProvider picks its case in SwitchingProvider.get().
         * For example, mainVmProvider gets 6, so its get() builds a MainVm. A number changed here
         * without its case hands out another ViewModel type, and the unchecked cast does not catch
         * this until the value is used.
         */
        public final void initialize(final SavedStateHandle viewModelStoreOwnerParam,
                                     final ViewModelLifecycle savedStateHandleModuleParam) {
            this.adminVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.airVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.bookmarkListVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.cctvMapVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.earthVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.introVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.mainVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.nationVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.newsVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.playerVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.regionListVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.settingVmProvider = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 11);
        }

        /**
         * Each key must equal the fully qualified name of the class its provider builds. The raw
         * casts widen typed providers to the map's value type unchecked, so every mapped provider
         * has to yield a ViewModel. The size hint of 12 matches the entry count.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12).put("com.dormeno.weather.ui.admin.AdminVm", ((Provider) adminVmProvider)).put("com.dormeno.weather.ui.air.AirVm", ((Provider) airVmProvider)).put("com.dormeno.weather.ui.bookmark.BookmarkListVm", ((Provider) bookmarkListVmProvider)).put("com.dormeno.weather.ui.cctv.CctvMapVm", ((Provider) cctvMapVmProvider)).put("com.dormeno.weather.ui.earth.EarthVm", ((Provider) earthVmProvider)).put("com.dormeno.weather.ui.intro.IntroVm", ((Provider) introVmProvider)).put("com.dormeno.weather.ui.main.MainVm", ((Provider) mainVmProvider)).put("com.dormeno.weather.ui.nation.NationVm", ((Provider) nationVmProvider)).put("com.dormeno.weather.ui.news.NewsVm", ((Provider) newsVmProvider)).put("com.dormeno.weather.ui.player.PlayerVm", ((Provider) playerVmProvider)).put("com.dormeno.weather.ui.bookmark.RegionListVm", ((Provider) regionListVmProvider)).put("com.dormeno.weather.ui.set.SettingVm", ((Provider) settingVmProvider)).build();
        }

        /**
         * One class serves all twelve ViewModel providers and chooses what to build by id. It
         * calls the application component's getters at get() time, so each call uses that
         * component's current caches.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(AppComponentImpl singletonImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl,
                                     ViewModelCImpl viewModelCImpl, int id) {
                this.singletonImpl = singletonImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case builds a new ViewModel from the Application, this component's
                // SavedStateHandle and whatever app-wide objects that ViewModel takes. Cases that
                // call getWorkerDependencies() also receive a new WorkerDependencies with new
                // service wrappers each time.
                switch (id) {
                    case 0:
                        // com.dormeno.weather.ui.admin.AdminVm
                        return (T) new AdminVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), singletonImpl.weatherDao(), singletonImpl.userDao(), viewModelCImpl.viewModelStoreOwner);

                    case 1:
                        // com.dormeno.weather.ui.air.AirVm
                        return (T) new AirVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.getWorkerDependencies());

                    case 2:
                        // com.dormeno.weather.ui.bookmark.BookmarkListVm
                        return (T) new BookmarkListVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner);

                    case 3:
                        // com.dormeno.weather.ui.cctv.CctvMapVm
                        return (T) new CctvMapVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.getWorkerDependencies());

                    case 4:
                        // com.dormeno.weather.ui.earth.EarthVm
                        return (T) new EarthVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner);

                    case 5:
                        // com.dormeno.weather.ui.intro.IntroVm
                        return (T) new IntroVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.weatherDao());

                    // MainVm asks for weatherDao(), userDao() and repository() directly, besides
                    // WorkerDependencies. getWorkerDependencies() calls both DAO getters itself,
                    // so building one MainVm runs each DAO getter twice.
                    case 6:
                        // com.dormeno.weather.ui.main.MainVm
                        return (T) new MainVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.getWorkerDependencies(), singletonImpl.weatherDao(), singletonImpl.userDao(), singletonImpl.repository());

                    case 7:
                        // com.dormeno.weather.ui.nation.NationVm
                        return (T) new NationVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.getWorkerDependencies());

                    case 8:
                        // com.dormeno.weather.ui.news.NewsVm
                        return (T) new NewsVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.getWorkerDependencies());

                    case 9:
                        // com.dormeno.weather.ui.player.PlayerVm
                        return (T) new PlayerVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner);

                    case 10:
                        // com.dormeno.weather.ui.bookmark.RegionListVm
                        return (T) new RegionListVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner, singletonImpl.weatherDao());

                    case 11:
                        // com.dormeno.weather.ui.set.SettingVm
                        return (T) new SettingVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), viewModelCImpl.viewModelStoreOwner);

                    default:
                        // Reached for any id outside 0 to 11, for example 12. The id becomes the
                        // error's message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Needs no inputs. Each build() creates an independent retained component with its own
     * lifecycle cache.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl singletonImpl;

        public ActivityRetainedCBuilder(AppComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(singletonImpl);
        }
    }

    /**
     * Sits between the application and activity components. It owns only the
     * ActivityRetainedLifecycle provider and passes itself to every activity component it builds.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
        public final AppComponentImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public Provider<ActivityRetainedLifecycle> viewModelCache;

        public ActivityRetainedCImpl(AppComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
            initialize();
        }

        public final void initialize() {
            // DoubleCheck makes the lifecycle a single object per retained component. The first
            // getActivityRetainedLifecycle() call creates it and later calls return the same one;
            // concurrent first calls still create only one.
            this.viewModelCache = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return viewModelCache.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call. Every activity component built from it shares this retained
            // component.
            return new ActivityCBuilder(singletonImpl, activityRetainedCImpl);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final int id;

            public SwitchingProvider(AppComponentImpl singletonImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonImpl = singletonImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 is the only case. Any other value, for example 1, throws AssertionError.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Builds a new lifecycle object on each call. The DoubleCheck wrapper in
                // initialize() limits this to one per retained component.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Owns every app-wide cached object. Child components and workers read through its getters, so
     * each cache here is shared by all screens, workers and ViewModels built from this instance.
     */
    public static final class AppComponentImpl extends AppComponent {
        public final ApplicationContextModule applicationContextModule;

        public final AppComponentImpl singletonImpl = this;

        /**
         * In initialize() each of these fields gets a DoubleCheck-wrapped SwitchingProvider,
         * except updateWeatherWorkFactoryProvider, which gets SingleCheck.
         */
        public Provider<AppPreferences> repositoryProvider;

        public Provider<OkHttpClient> apiServiceProvider;

        public Provider<CacheDataSource> dataGoKrApiProvider;

        public Provider<MyWeatherComApi> remoteApiProvider;

        public Provider<StationDataSource> koreaWeatherApiProvider;

        public Provider<AlertDataSource> openWeatherApiProvider;

        /**
         * Typed as Object. getWorkerFactories() casts it raw to the worker factory type, so case 1
         * must keep returning a WorkerAssistedFactory.
         */
        public Provider<Object> updateWeatherWorkFactoryProvider;

        public Provider<Notifier> notifierProvider;

        public Provider<AppDatabase> weatherDatabaseProvider;

        public Provider<AppUserDatabase> userDatabaseProvider;

        public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // Runs before the constructor returns, so every provider field is set before any
            // getter can use it. The SwitchingProviders read sibling fields only inside get().
            initialize(applicationContextModuleParam);
        }

        /**
         * A new CacheRepository per call around the one cached dataGoKrApiProvider value. The
         * first call also builds the shared OkHttpClient.
         */
        public final CacheRepository cacheRepository() {
            return new CacheRepository(dataGoKrApiProvider.get());
        }

        /**
         * A new service per call around the cached remoteApiProvider value.
         */
        public final MyWeatherComService stationRepository() {
            return new MyWeatherComService(remoteApiProvider.get());
        }

        /**
         * A new SettingsRepository per call around the cached koreaWeatherApiProvider value.
         */
        public final SettingsRepository alertRepository() {
            return new SettingsRepository(koreaWeatherApiProvider.get());
        }

        /**
         * A new service per call around the cached openWeatherApiProvider value.
         */
        public final OpenWeatherMapService forecastRepository() {
            return new OpenWeatherMapService(openWeatherApiProvider.get());
        }

        /**
         * Ids do not follow field order; for example, apiServiceProvider is 3 and
         * dataGoKrApiProvider is 2. Each id must match its case in SwitchingProvider.get().
         * Assignment order here is free because no provider runs during initialization.
         */
        public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
            this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 0));
            this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 3));
            this.dataGoKrApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 2));
            this.remoteApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 4));
            this.koreaWeatherApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 5));
            this.openWeatherApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 6));
            // This field uses SingleCheck.provider, while its neighbours use DoubleCheck.provider.
            // Keep that pairing when changing id 1.
            this.updateWeatherWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonImpl, 1));
            this.notifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 7));
            this.weatherDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 8));
            this.userDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 9));
        }

        @Override
        public void injectApp(App app) {
            injectApp2(app);
        }

        /**
         * Sets preferences first, then a HiltWorkerFactory. The factory holds only the
         * name-to-factory map and builds no worker yet; WorkManager creates UpdateWeatherWork
         * through it later.
         */
        public final App injectApp2(App instance) {
            AppInjector.injectPrefs(instance, repositoryProvider.get());
            AppInjector.injectWorkerFactory(instance, getWorkerConfiguration());
            return instance;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder per call. Every retained component built from it shares this
            // application component.
            return new ActivityRetainedCBuilder(singletonImpl);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set, so no value is bound for this flag.
            return ImmutableSet.of();
        }

        @SuppressWarnings("unchecked")
        public final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> getWorkerFactories() {
            return ImmutableMap.of("com.dormeno.weather.work.UpdateWeatherWork", ((Provider) updateWeatherWorkFactoryProvider));
        }

        @Override
        public AppPreferences repository() {
            // Returns the one cached AppPreferences. Case 0 runs only on the first call.
            return repositoryProvider.get();
        }

        /**
         * Not cached. Each call creates a new WorkerDependencies with four new service wrappers
         * and fresh DAO lookups, while the context, API clients and databases underneath are the
         * shared cached ones. For example, a ViewModel and a worker created back to back hold
         * different WorkerDependencies but the same OkHttpClient.
         */
        public final WorkerDependencies getWorkerDependencies() {
            return new WorkerDependencies(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), weatherDao(), userDao(),
                    cacheRepository(), stationRepository(), alertRepository(), forecastRepository());
        }

        /**
         * A new HiltWorkerFactory per call. Each one looks up the same cached update-worker
         * factory provider.
         */
        public final HiltWorkerFactory getWorkerConfiguration() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getWorkerFactories());
        }

        @Override
        public WeatherDao weatherDao() {
            // Asks WeatherDaoFactory for a DAO on each call and passes it the cached AppDatabase.
            // The first call anywhere opens that database through id 8.
            return WeatherDaoFactory.provideWeatherDao(weatherDatabaseProvider.get());
        }

        @Override
        public BookmarkRegionDao userDao() {
            // Same pattern as weatherDao(): the first call anywhere opens AppUserDatabase through
            // id 9.
            return UserDaoFactory.provideUserDao(userDatabaseProvider.get());
        }

        @Override
        public Notifier notifier() {
            // Cached; SessionModuleFactory builds it once through id 7.
            return notifierProvider.get();
        }

        /**
         * Holds only the component and an id. Every get() runs the matching recipe from scratch,
         * so caching comes only from the DoubleCheck or SingleCheck wrapper put around it in
         * initialize().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonImpl;

            public final int id;

            public SwitchingProvider(AppComponentImpl singletonImpl, int id) {
                this.singletonImpl = singletonImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Preferences are built from the Context that ApplicationContextModule
                        // supplies.
                        return (T) ProviderModuleFactory.provideProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

                    case 1:
                        // Returns a factory, not a worker. Each create(...) call builds a new
                        // UpdateWeatherWork with new WorkerDependencies and with whatever
                        // repositoryProvider yields at that moment.
                        return (T) new WorkerAssistedFactory<UpdateWeatherWork>() {
                            @Override
                            public UpdateWeatherWork create(Context appContext,
                                                       WorkerParameters parameters) {
                                // weatherDao() and userDao() run here and again inside
                                // getWorkerDependencies(), so creating one worker runs each DAO
                                // getter twice.
                                return new UpdateWeatherWork(appContext, parameters, singletonImpl.getWorkerDependencies(), singletonImpl.weatherDao(), singletonImpl.userDao(), singletonImpl.repositoryProvider.get());
                            }
                        };

                    case 2:
                        // Cases 2, 4, 5 and 6 all read apiServiceProvider, so they share one
                        // OkHttpClient. Trace: the first cacheRepository() call runs id 2, which
                        // calls apiServiceProvider.get(), which runs id 3 once and caches the
                        // client. A later stationRepository() call runs id 4 and reuses that
                        // client.
                        return (T) DataGoKrApiFactory.provideDataGoKrApi(singletonImpl.apiServiceProvider.get());

                    case 3:
                        // Takes no inputs. It is reached only through apiServiceProvider, which
                        // caches the client.
                        return (T) HttpClientFactory.provideHttpClient();

                    case 4:
                        return (T) RemoteApiFactory.provideRemoteApi(singletonImpl.apiServiceProvider.get());

                    case 5:
                        return (T) KoreaWeatherApiFactory.provideKoreaWeatherApi(singletonImpl.apiServiceProvider.get());

                    case 6:
                        return (T) OpenWeatherApiFactory.provideOpenWeatherApi(singletonImpl.apiServiceProvider.get());

                    case 7:
                        // The Notifier comes from SessionModuleFactory and needs no inputs.
                        return (T) SessionModuleFactory.provideSession();

                    case 8:
                        // Both databases are opened with the Context from
                        // ApplicationContextModule, the same one case 0 uses.
                        return (T) WeatherDatabaseFactory.provideWeatherDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

                    case 9:
                        return (T) UserDatabaseFactory.provideUserDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

                    default:
                        // Any id outside 0 to 9 throws, with the id as the message.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
