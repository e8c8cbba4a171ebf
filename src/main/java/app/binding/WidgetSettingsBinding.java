/*
 * Binds a widget settings screen that embeds a widget preview layout as a child binding.
 * mapBindings fills 21 slots using both INCLUDES and VIEWS_WITH_IDS. The constructor passes slots
 * 2 to 20 to SettingsBinding, keeps slots 0 and 1 as rootLayout and backgroundLayout, registers
 * the included binding as contained, then invalidates. Invalidation, the pending check and
 * execution each also act on that child.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;

public class WidgetSettingsBinding extends SettingsBinding  {

    /**
     * Sized 21 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // the widget preview layout is included at binding index 2, inside the view at index 1
        INCLUDES.setIncludes(1, new String[]{"current_air_app_widget"}, new int[]{2}, new int[]{R.layout.current_air_app_widget});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the background layout and the
        // included preview.
        VIEWS_WITH_IDS.put(R.id.app_bar, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.region_layout, 5);
        VIEWS_WITH_IDS.put(R.id.title, 6);
        VIEWS_WITH_IDS.put(R.id.region_grp, 7);
        VIEWS_WITH_IDS.put(R.id.cur_region_btn, 8);
        VIEWS_WITH_IDS.put(R.id.location_permission_layout, 9);
        VIEWS_WITH_IDS.put(R.id.location_permission_title, 10);
        VIEWS_WITH_IDS.put(R.id.location_permission_summary, 11);
        VIEWS_WITH_IDS.put(R.id.location_next_img, 12);
        VIEWS_WITH_IDS.put(R.id.background_grp, 13);
        VIEWS_WITH_IDS.put(R.id.white_bg_btn, 14);
        VIEWS_WITH_IDS.put(R.id.black_bg_btn, 15);
        VIEWS_WITH_IDS.put(R.id.font_grp, 16);
        VIEWS_WITH_IDS.put(R.id.white_font_btn, 17);
        VIEWS_WITH_IDS.put(R.id.black_font_btn, 18);
        VIEWS_WITH_IDS.put(R.id.transparent_slider, 19);
        VIEWS_WITH_IDS.put(R.id.add_widget_btn, 20);
    }
    public final LinearLayout rootLayout;
    public final RelativeLayout backgroundLayout;

    public long dirtyFlags = -1;
    public WidgetSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }
    public WidgetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, where the other bindings in this package pass 0. Arguments
        // follow the superclass parameter order, starting with add_widget_btn (20) and ending with
        // the included preview binding.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[20]
            , (AppBarLayout) bindings[3]
            , (RadioGroup) bindings[13]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[16]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (RadioGroup) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[4]
            , (Slider) bindings[19]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[17]
            , (WeatherDetailBinding) bindings[2]
            );
        this.backgroundLayout = (RelativeLayout) bindings[1];
        // Slot 1 is the RelativeLayout that contains the included preview; both it and the root
        // have their tags cleared.
        this.backgroundLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // airQualityLayout is filled from slot 2 through the superclass. It must be set before
        // invalidateAll below, which calls into it.
        setContainedBinding(airQualityLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears this screen's own flags first, then executes the contained preview binding, so a
     * rebind of this screen also refreshes the preview.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(airQualityLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the preview counts as pending for this screen, even when this screen's
        // own flags are zero.
        if (airQualityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending. This class only compares dirtyFlags
            // with zero, so the particular bit is not read here.
            dirtyFlags = 0x2L;
        }
        // The preview is invalidated before requestRebind, so it is already dirty when the
        // scheduled rebind executes it.
        airQualityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
