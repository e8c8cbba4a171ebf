/*
 * Binds the main weather screen: toolbar and region chooser, a scroll area with status and message
 * cards, ad views, and five included layouts for progress, current weather, current air, three-day
 * and weekly weather. The constructor maps 23 slots, passes views and includes to the parent by
 * position, registers each include as a child and marks everything dirty. Later calls repeat the
 * same five includes: invalidateAll() invalidates them, executeBindings() runs them, and
 * hasPendingBindings() checks them after its own flags. No variables are declared, so the binding
 * sets no values itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.kakao.adfit.ads.ba.BannerAdView;

public class MainWeatherBinding extends MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout currentWeatherLayout2;
    @NonNull
    public final LinearLayout currentAirLayout2;
    @NonNull
    public final LinearLayout dayWeatherLayout;
    /**
     * -1 marks every bit dirty until invalidateAll() sets the single bit.
     */
    public long dirtyFlags = -1L;

    static {
        // 23 slots: 0 is the root, 1 to 3 are the three containers that hold includes, 4 to 8 are
        // the five include bindings, and 9 to 22 come from the view ids below. For example,
        // container 2 holds two includes, current weather at slot 5 and current air at slot 6.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(1,
                new String[]{"progress_horizontal"},
                new int[]{4},
                new int[]{com.dormeno.weather.R.layout.progress_horizontal});
        includes.setIncludes(2,
                new String[]{"layout_current_weather", "layout_current_air"},
                new int[]{5, 6},
                new int[]{com.dormeno.weather.R.layout.layout_current_weather, com.dormeno.weather.R.layout.layout_current_air});
        includes.setIncludes(3,
                new String[]{"layout_3_day_weather", "layout_week_weather"},
                new int[]{7, 8},
                new int[]{com.dormeno.weather.R.layout.layout_3_day_weather, com.dormeno.weather.R.layout.layout_week_weather});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dormeno.weather.R.id.app_bar, 9);
        viewsWithIds.put(com.dormeno.weather.R.id.toolbar_layout, 10);
        viewsWithIds.put(com.dormeno.weather.R.id.toolbar, 11);
        viewsWithIds.put(com.dormeno.weather.R.id.choose_region_layout, 12);
        viewsWithIds.put(com.dormeno.weather.R.id.cur_loc_label, 13);
        viewsWithIds.put(com.dormeno.weather.R.id.address_label, 14);
        viewsWithIds.put(com.dormeno.weather.R.id.scroll_layout, 15);
        viewsWithIds.put(com.dormeno.weather.R.id.status_layout, 16);
        viewsWithIds.put(com.dormeno.weather.R.id.status_txt, 17);
        viewsWithIds.put(com.dormeno.weather.R.id.wf_msg_layout, 18);
        viewsWithIds.put(com.dormeno.weather.R.id.wf_msg, 19);
        viewsWithIds.put(com.dormeno.weather.R.id.native_ad_frame, 20);
        viewsWithIds.put(com.dormeno.weather.R.id.adView, 21);
        viewsWithIds.put(com.dormeno.weather.R.id.adfitView, 22);
    }
    public MainWeatherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    public MainWeatherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Everything is matched by position against the parent constructor, includes as well as
        // views, for example bindings[5] cast to WeatherDetailBinding2 and bindings[8] cast to
        // DayBaseBinding, so each cast must line up with the parent's parameter type.
        super(bindingComponent, root, 5
                , (AdView) bindings[21]
                , (TextView) bindings[14]
                , (BannerAdView) bindings[22]
                , (AppBarLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (AirDetailBaseBinding) bindings[6]
                , (WeatherDetailBinding2) bindings[5]
                , (FrameLayout) bindings[20]
                , null
                , null, null
                , (PlainBaseBinding) bindings[4]
                , (NestedScrollView) bindings[15]
                , (MaterialCardView) bindings[16]
                , (TextView) bindings[17]
                , (RegionLayoutBinding) bindings[7]
                , (Toolbar) bindings[11]
                , (CollapsingToolbarLayout) bindings[10]
                , (DayBaseBinding) bindings[8]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[18]
        );
        // All five includes must be registered before invalidateAll() at the end of the
        // constructor; the air and weather includes are registered right after super, the other
        // three after the container tags are cleared.
        setContainedBinding(this.currentAirLayout);
        setContainedBinding(this.currentWeatherLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker the mapping step used; the same is done for the three
        // include containers at slots 1 to 3.
        this.rootLayout.setTag(null);
        this.currentWeatherLayout2 = (LinearLayout) bindings[1];
        this.currentWeatherLayout2.setTag(null);
        this.currentAirLayout2 = (LinearLayout) bindings[2];
        this.currentAirLayout2.setTag(null);
        this.dayWeatherLayout = (LinearLayout) bindings[3];
        this.dayWeatherLayout.setTag(null);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.threeDayWeatherLayout);
        setContainedBinding(this.weekWeatherLayout);
        setRootTag(root);
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included bindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // The lock guards dirtyFlags against a concurrent invalidateAll(), which writes it
                // under the same monitor; only the write is inside it, so the include passes below
                // run unlocked.
                this.dirtyFlags = 0;
        }
        // Includes run in a fixed order: progress bar, current weather, current air, three-day,
        // then weekly, each through its own pending-binding pass.
        ViewDataBinding.executeBindingsOn(this.progressBar);
        ViewDataBinding.executeBindingsOn(this.currentWeatherLayout);
        ViewDataBinding.executeBindingsOn(this.currentAirLayout);
        ViewDataBinding.executeBindingsOn(this.threeDayWeatherLayout);
        ViewDataBinding.executeBindingsOn(this.weekWeatherLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include with pending work, so a dirty currentAirLayout returns
        // true without asking the two later includes.
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        if (this.currentWeatherLayout.hasPendingBindings()) {
            return true;
        }
        if (this.currentAirLayout.hasPendingBindings()) {
            return true;
        }
        if (this.threeDayWeatherLayout.hasPendingBindings()) {
            return true;
        }
        if (this.weekWeatherLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is 1 shifted left by 5, the local field count passed to super, so this sets the
            // single bit just above those five positions.
            this.dirtyFlags = 0x20L;
        }
        // Each of the five includes is invalidated before requestRebind() is called. An include left out here
        // would not be marked dirty with its parent.
        this.progressBar.invalidateAll();
        this.currentWeatherLayout.invalidateAll();
        this.currentAirLayout.invalidateAll();
        this.threeDayWeatherLayout.invalidateAll();
        this.weekWeatherLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as not
        // handled.
        return false;
    }
}
