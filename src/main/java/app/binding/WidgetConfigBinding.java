/*
 * Binds the widget configuration screen, mapping 22 slots into typed fields: the parent receives
 * 20 views and the included widget preview binding by position, while this class keeps the root
 * and the preview's container. The include is registered as a child before invalidateAll(),
 * because that call, executeBindings() and hasPendingBindings() all reach into dayWeatherInclude
 * after handling this binding's own flag word. With no variables or observed fields, a rebind pass
 * only drives the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public class WidgetConfigBinding extends AbstractWidgetConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout widgetRoot;
    public long dirtyFlags = -1L;

    static {
        // Slot plan: 0 the root, 1 the RelativeLayout holding the include, 2 the include from
        // day_weather_app_widget, 3 to 21 views by id.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1,
                new String[]{"day_weather_app_widget"},
                new int[]{2},
                new int[]{com.dormeno.weather.R.layout.day_weather_app_widget});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dormeno.weather.R.id.app_bar, 3);
        viewsWithIds.put(com.dormeno.weather.R.id.toolbar, 4);
        viewsWithIds.put(com.dormeno.weather.R.id.region_layout, 5);
        viewsWithIds.put(com.dormeno.weather.R.id.title, 6);
        viewsWithIds.put(com.dormeno.weather.R.id.region_grp, 7);
        viewsWithIds.put(com.dormeno.weather.R.id.cur_region_btn, 8);
        viewsWithIds.put(com.dormeno.weather.R.id.choose_region_btn, 9);
        viewsWithIds.put(com.dormeno.weather.R.id.location_permission_layout, 10);
        viewsWithIds.put(com.dormeno.weather.R.id.location_permission_title, 11);
        viewsWithIds.put(com.dormeno.weather.R.id.location_permission_summary, 12);
        viewsWithIds.put(com.dormeno.weather.R.id.location_next_img, 13);
        viewsWithIds.put(com.dormeno.weather.R.id.background_grp, 14);
        viewsWithIds.put(com.dormeno.weather.R.id.white_bg_btn, 15);
        viewsWithIds.put(com.dormeno.weather.R.id.black_bg_btn, 16);
        viewsWithIds.put(com.dormeno.weather.R.id.font_grp, 17);
        viewsWithIds.put(com.dormeno.weather.R.id.white_font_btn, 18);
        viewsWithIds.put(com.dormeno.weather.R.id.black_font_btn, 19);
        viewsWithIds.put(com.dormeno.weather.R.id.transparent_slider, 20);
        viewsWithIds.put(com.dormeno.weather.R.id.add_widget_btn, 21);
    }
    public WidgetConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    public WidgetConfigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the 0x2 set in invalidateAll(). Radio buttons are
        // easy to swap here: bindings[16], from black_bg_btn, goes into the blackBackgroundButton
        // slot, while bindings[15], from white_bg_btn, goes near the end into
        // whiteBackgroundButton.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[21]
                , (AppBarLayout) bindings[3]
                , (RadioGroup) bindings[14]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[8]
                , (RadioGroup) bindings[17]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (RadioGroup) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (Toolbar) bindings[4]
                , (Slider) bindings[20]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[18]
                , (WeatherWidgetBaseBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // widgetRoot is slot 1, the container of the preview include, and its marker tag is
        // cleared like the root's.
        this.widgetRoot = (RelativeLayout) bindings[1];
        this.widgetRoot.setTag(null);
        // Must happen before invalidateAll() below, which invalidates this include.
        setContainedBinding(this.dayWeatherInclude);
        setRootTag(root);
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // The include's pass is the only work done, after this binding's flags are zeroed.
        ViewDataBinding.executeBindingsOn(this.dayWeatherInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the preview include alone make the whole binding report pending work.
        if (this.dayWeatherInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 shifted left by the local field count of 1 passed to super.
            this.dirtyFlags = 0x2L;
        }
        this.dayWeatherInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
