/*
 * Shows the settings screen and writes each choice to AppPreferences as soon as the user makes it.
 * onCreate runs setupViews, whose first getBinding call sets the layout. setupViews then checks
 * the radio groups and switches from stored values and wires listeners that forward to the static
 * handlers; initData runs afterwards. The update-interval handlers also reschedule
 * UpdateWeatherWork in minutes, and the theme handlers apply the night mode at once. Location
 * access is requested under codes 2 and 3, and both results redraw the permission row. prefs must
 * be set before setupViews runs, or getPrefs throws.
 */
package com.dormeno.weather.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import base.BaseActivity;
import app.binding.MainSettingsBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.AlertDialogListener;
import app.weather.util.ThemeUtil;
import app.weather.util.LocationPermissions;

import com.dormeno.weather.ui.admin.AdminActivity;
import com.dormeno.weather.work.UpdateWeatherWork;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import preferences.AppPreferences;

public final class SettingActivity extends BaseActivity implements AlertDialogListener {

    /**
     * The Companion class shown has only constructors, so this instance carries no state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read only through getPrefs, which throws while this is still null. This class never assigns
     * it.
     */
    public AppPreferences prefs;

    /**
     * Creating the binding calls setContentView, so the first getBinding call is what puts the
     * layout on screen. Later calls reuse the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingProvider());
    public final Lazy viewModel;

    public SettingActivity() {
        DefaultViewModelFactoryProvider factoryProvider =
                new DefaultViewModelFactoryProvider(this);
        // ViewModelLazy takes the store, the factory and the extras as functions and calls them
        // only when the value is first read. Passing null as the extras producer makes
        // CreationExtrasProvider use getDefaultViewModelCreationExtras.
        viewModel =
                new ViewModelLazy<>(
                        Reflection.getOrCreateKotlinClass(SettingVm.class),
                        new ViewModelStoreProvider(this),
                        factoryProvider,
                        new CreationExtrasProvider(null, this));
    }

    /**
     * Picks the step from what is missing. With no foreground access, it requests the foreground
     * set under code 2. With foreground but no background access, it first shows an explanation
     * dialog. With both granted, a tap does nothing.
     */
    public static final void onLocationPermissionClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        LocationPermissions locationPermissions = LocationPermissions.INSTANCE;
        if (!locationPermissions.hasLocationPermission(settingActivity)) {
            // The permission list is copied into the String array that requestPermissions takes;
            // toArray sizes the result from the zero-length array.
            ActivityCompat.requestPermissions(
                    settingActivity,
                    (String[]) ((Collection) locationPermissions.getLocationPermissions()).toArray(new String[0]),
                    2);
        } else if (!locationPermissions.hasBackgroundLocationPermission(settingActivity)) {
            // The dialog's confirm path ends in onAlertDialogClick, which asks with
            // request code 3.
            AlertDialogFragment alertDialogFragment =
                    new AlertDialogFragment(
                            settingActivity.getString(com.dormeno.weather.R.string.access_location_background),
                            settingActivity
                                    .getString(com.dormeno.weather.R.string.use_background_location_access_request),
                            settingActivity.getString(com.dormeno.weather.R.string.ok));
            // Shown through the support fragment manager so the dialog is handled with the
            // activity's other fragments.
            FragmentManager fragmentManager = settingActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            alertDialogFragment.show(fragmentManager, "ReqBackPmBaseAlertDialog");
        }
    }

    /**
     * Stores "b". setupViews treats any value other than "t" as bold, so "b" and an unset value
     * look the same on screen.
     */
    public static final void onBoldClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.getPrefs().setIconType("b");
    }

    /**
     * Stores "t", the only value setupViews checks for to select the thin button.
     */
    public static final void onThinClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.getPrefs().setIconType("t");
    }

    /**
     * Saves MODE_NIGHT_NO (1) before applying it, so setupViews can select the day button from the
     * stored value later. setDefaultNightMode may recreate running activities to apply the theme.
     */
    public static final void onDayModeClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.getPrefs().setLastThemeMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Same as day mode, with MODE_NIGHT_YES (2), the value that setupViews maps to the night
     * button.
     */
    public static final void onNightModeClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.getPrefs().setLastThemeMode(AppCompatDelegate.MODE_NIGHT_YES);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * MODE_NIGHT_FOLLOW_SYSTEM is -1, so it reaches setupViews' default branch, which selects the
     * system button.
     */
    public static final void onSystemModeClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.getPrefs().setLastThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static final void onForecastToggleChanged(
            SettingActivity settingActivity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // The switch state is saved as is, with nothing else updated.
        settingActivity.getPrefs().setShowMainAniIcon(isChecked);
    }

    public static final void onAlertToggleChanged(
            SettingActivity settingActivity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Only the preference changes here; no work is scheduled or cancelled.
        settingActivity.getPrefs().setNotiActive(isChecked);
    }

    // The update duration is stored in hours, except 30 for half an hour; the work takes minutes.
    public static final void onUpdate30MinClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Stores 30, which setupViews maps to the 30-minute button, and passes 30 minutes to the
        // work unchanged.
        settingActivity.getPrefs().setDataUpdateDuration(30);
        UpdateWeatherWork.Companion.schedule(settingActivity, 30L);
    }

    /**
     * Uses the application context to start AdminActivity. setupViews hides the row that calls
     * this, so it runs only if that row becomes visible.
     */
    public static final void onAdminClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.startActivity(
                new Intent(settingActivity.getApplicationContext(), AdminActivity.class));
    }

    public static final void onUpdate1HourClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Stores 1 hour and schedules 1 × 60 = 60 minutes.
        settingActivity.getPrefs().setDataUpdateDuration(1);
        UpdateWeatherWork.Companion.schedule(settingActivity, 60L);
    }

    public static final void onUpdate2HourClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Stores 2 hours and schedules 2 × 60 = 120 minutes.
        settingActivity.getPrefs().setDataUpdateDuration(2);
        UpdateWeatherWork.Companion.schedule(settingActivity, 120L);
    }

    public static final void onUpdate3HourClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Stores 3 hours and schedules 3 × 60 = 180 minutes. The 3-hour button is also what
        // setupViews selects for any unrecognised stored value.
        settingActivity.getPrefs().setDataUpdateDuration(3);
        UpdateWeatherWork.Companion.schedule(settingActivity, 180L);
    }

    public static final void onUpdate6HourClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Stores 6 hours and schedules 6 × 60 = 360 minutes.
        settingActivity.getPrefs().setDataUpdateDuration(6);
        UpdateWeatherWork.Companion.schedule(settingActivity, 360L);
    }

    public static final void onBackgroundToggleChanged(
            SettingActivity settingActivity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Saves the activeBriefNotiSwitch state under the brief-notification preference.
        settingActivity.getPrefs().setBriefNotiActive(isChecked);
    }

    public static final void onPolicyClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Opens the policy page through ThemeUtil.openUrl, with this activity as the context.
        ThemeUtil.INSTANCE.openUrl(
                settingActivity,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT_ID.appspot.com/o/public%2Fpolicy.html?alt=media&token=YOUR_STORAGE_TOKEN");
    }

    // Shows whether foreground and background location access are granted.
    public final void updateLocationPermissionUi() {
        View locationPermissionLayout = getBinding().locationPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(locationPermissionLayout, "locationPermissionLayout");
        // The row is made visible in every case, before one of the three states below fills it in.
        locationPermissionLayout.setVisibility(View.VISIBLE);
        // Holds the arrow image for the two states that still need action. The fully granted state
        // hides the arrow and returns early, skipping the shared setVisibility at the end.
        View imageView;
        LocationPermissions locationPermissions = LocationPermissions.INSTANCE;
        // No foreground access: red title and arrow shown, because a tap leads to the system
        // request under code 2.
        if (!locationPermissions.hasLocationPermission(this)) {
            getBinding()
                    .locationPermissionTitle
                    .setTextColor(
                            ContextCompat.getColor(this, com.dormeno.weather.R.color.colorRed500));
            getBinding().locationPermissionTitle.setText(getString(com.dormeno.weather.R.string.access_location));
            getBinding().locationPermissionSummary.setText(getString(com.dormeno.weather.R.string.need_location_access));
            imageView = getBinding().locationNextImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "locationNextImg");
        } else if (locationPermissions.hasBackgroundLocationPermission(this)) {
            getBinding()
                    .locationPermissionTitle
                    .setTextColor(
                            ContextCompat.getColor(this, com.dormeno.weather.R.color.textColorPrimary));
            getBinding().locationPermissionTitle.setText(getString(com.dormeno.weather.R.string.access_location));
            getBinding().locationPermissionSummary.setText(getString(com.dormeno.weather.R.string.ok_access_location));
            View imageView2 = getBinding().locationNextImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "locationNextImg");
            imageView2.setVisibility(View.GONE);
            return;
        } else {
            // Foreground only: light blue title asking for background access. The arrow stays
            // because a tap opens the explanation dialog.
            getBinding()
                    .locationPermissionTitle
                    .setTextColor(
                            ContextCompat.getColor(
                                    this,
                                    com.dormeno.weather.R.color.colorLightBlue500));
            getBinding().locationPermissionTitle.setText(getString(com.dormeno.weather.R.string.access_location_background));
            getBinding()
                    .locationPermissionSummary
                    .setText(getString(com.dormeno.weather.R.string.need_background_location_access));
            imageView = getBinding().locationNextImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "locationNextImg");
        }
        imageView.setVisibility(View.VISIBLE);
    }

    public final void loadExtras() {
    }

    /**
     * Reading the lazy value inflates the layout and sets it as the content view on the first
     * call.
     */
    public final MainSettingsBinding getBinding() {
        Object value = binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (MainSettingsBinding) value;
    }

    /**
     * Returns prefs, or throws UninitializedPropertyAccessException naming "prefs" when it is
     * null. The trailing return null is never reached, because that call always throws.
     */
    public final AppPreferences getPrefs() {
        AppPreferences prefs = this.prefs;
        if (prefs != null) {
            return prefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    public final void initData() {
        // Runs after setupViews in onCreate and only forwards to loadExtras.
        loadExtras();
    }

    public final void setupViews() {
        // Must run after super.onCreate. This first getBinding call sets the content view, and the
        // toolbar then becomes the action bar with an up arrow.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Clears the title so the toolbar shows no text.
        setTitle("");
        View adminLayout = getBinding().adminLayout;
        Intrinsics.checkNotNullExpressionValue(adminLayout, "adminLayout");
        // The admin row starts hidden, although its click handler is still wired below.
        adminLayout.setVisibility(View.GONE);
        getBinding().adminLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onAdminClick(SettingActivity.this, view);
            }
        });
        // Only "t" selects thin. "b", null and any other value select bold.
        if (Intrinsics.areEqual(getPrefs().getIconType(), "t")) {
            getBinding().changeIconGroup.check(com.dormeno.weather.R.id.thin_btn);
        } else {
            getBinding().changeIconGroup.check(com.dormeno.weather.R.id.bold_btn);
        }
        getBinding().boldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onBoldClick(SettingActivity.this, view);
            }
        });
        getBinding().thinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onThinClick(SettingActivity.this, view);
            }
        });
        // 1 is MODE_NIGHT_NO and 2 is MODE_NIGHT_YES. Any other value, -1 for follow-system
        // included, checks the system button.
        int lastThemeMode = getPrefs().getLastThemeMode();
        if (lastThemeMode != 1) {
            if (lastThemeMode != 2) {
                getBinding().dayNightGroup.check(com.dormeno.weather.R.id.system_btn);
            } else {
                getBinding().dayNightGroup.check(com.dormeno.weather.R.id.night_btn);
            }
        } else {
            getBinding().dayNightGroup.check(com.dormeno.weather.R.id.day_btn);
        }
        getBinding().dayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onDayModeClick(SettingActivity.this, view);
            }
        });
        getBinding().nightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onNightModeClick(SettingActivity.this, view);
            }
        });
        getBinding().systemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onSystemModeClick(SettingActivity.this, view);
            }
        });
        // The switch is set before its listener is attached, so loading the saved value does not
        // trigger a save of the same value.
        getBinding().showMainAniIconSwitch.setChecked(getPrefs().isShowMainAniIcon());
        getBinding()
                .showMainAniIconSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        SettingActivity.onForecastToggleChanged(SettingActivity.this, compoundButton, isChecked);
                    }
                });
        // 1, 2 and 6 are hours and 30 is minutes. Anything else, 3 included, selects the 3-hour
        // button. For example, a stored 30 fails the 1, 2 and 6 tests and reaches the 30-minute
        // branch.
        int dataUpdateDuration = getPrefs().getDataUpdateDuration();
        if (dataUpdateDuration != 1) {
            if (dataUpdateDuration != 2) {
                if (dataUpdateDuration != 6) {
                    if (dataUpdateDuration != 30) {
                        getBinding().durationGroup.check(com.dormeno.weather.R.id.hour_3_btn);
                    } else {
                        getBinding().durationGroup.check(com.dormeno.weather.R.id.minute_30_btn);
                    }
                } else {
                    getBinding().durationGroup.check(com.dormeno.weather.R.id.hour_6_btn);
                }
            } else {
                getBinding().durationGroup.check(com.dormeno.weather.R.id.hour_2_btn);
            }
        } else {
            getBinding().durationGroup.check(com.dormeno.weather.R.id.hour_1_btn);
        }
        // Set before the listener below, for the same reason as the forecast switch.
        getBinding().activeNotiSwitch.setChecked(getPrefs().isNotiActive());
        getBinding()
                .activeNotiSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        SettingActivity.onAlertToggleChanged(SettingActivity.this, compoundButton, isChecked);
                    }
                });
        // Each interval button both stores its value and reschedules the work. Checking the group
        // above does not call these listeners, because it does not click the buttons.
        getBinding().minute30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onUpdate30MinClick(SettingActivity.this, view);
            }
        });
        getBinding().hour1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onUpdate1HourClick(SettingActivity.this, view);
            }
        });
        getBinding().hour2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onUpdate2HourClick(SettingActivity.this, view);
            }
        });
        getBinding().hour3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onUpdate3HourClick(SettingActivity.this, view);
            }
        });
        getBinding().hour6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onUpdate6HourClick(SettingActivity.this, view);
            }
        });
        // Loaded before its listener is attached, so restoring the value writes nothing.
        getBinding()
                .activeBriefNotiSwitch
                .setChecked(getPrefs().isBriefNotiActive());
        getBinding()
                .activeBriefNotiSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        SettingActivity.onBackgroundToggleChanged(
                                SettingActivity.this, compoundButton, isChecked);
                    }
                });
        getBinding().privateTermLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onPolicyClick(SettingActivity.this, view);
            }
        });
        // Draws the permission row from the current grants before making it clickable.
        // onRequestPermissionsResult redraws it after each answer.
        updateLocationPermissionUi();
        getBinding()
                .locationPermissionLayout
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                SettingActivity.onLocationPermissionClick(SettingActivity.this, view);
                            }
                        });
    }

    @Override
    public void onAlertDialogClick(View view, String value) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Called when the background-location dialog reports a click. The reported value is
        // ignored, and the background permissions are always requested under code 3.
        ActivityCompat.requestPermissions(
                this,
                (String[]) ((Collection) LocationPermissions.INSTANCE.getBackgroundLocationPermissions()).toArray(new String[0]),
                3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate comes first because setupViews sets the content view and the action bar,
        // which need the activity already created.
        super.onCreate(bundle);
        setupViews();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow enabled in setupViews closes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Request code 2 asks for location access, 3 for background location access.
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Either code redraws the row whether or not access was granted, because
        // updateLocationPermissionUi reads the live grant state. Other codes go only to the
        // superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2 || requestCode == 3) {
            updateLocationPermissionUi();
        }
    }

    /**
     * Builds the binding by setting activity_setting as the content view. The lazy holder runs it
     * once, on the first getBinding call.
     */
    private final class BindingProvider extends Lambda<MainSettingsBinding> implements Function0<MainSettingsBinding> {

        public BindingProvider() {
            super(0);
        }

        @Override
        public final MainSettingsBinding invoke() {
            return (MainSettingsBinding)
                    DataBindingUtil.setContentView(
                            SettingActivity.this,
                            com.dormeno.weather.R.layout.activity_setting);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the static Companion field calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
