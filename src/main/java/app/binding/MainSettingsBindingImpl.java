/*
 * Binds the settings layout: the constructor resolves the root ConstraintLayout and 27 identified
 * views through ViewDataBinding.mapBindings, then passes them to MainSettingsBinding's
 * constructor. The static table gives each view id its slot in the bindings array. With no
 * variables or observed fields, the only state is a dirty flag that marks a requested rebind;
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dormeno.weather.R;

public class MainSettingsBindingImpl extends MainSettingsBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;

    public MainSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the bindings array length: slot 0 for the root plus the 27 slots numbered in the
        // static table. Adding an id slot means raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public MainSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the static table assigned to that view's id, while the
        // arguments follow MainSettingsBinding's alphabetical parameter order. For example, the
        // first argument is bindings[20], which R.id.active_brief_noti_switch maps to, and appBar
        // comes from bindings[1]. A slot holding a view of another class throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (SwitchMaterial)bindings[20], (SwitchMaterial)bindings[13], (LinearLayout)bindings[27], (AppBarLayout)bindings[1], (MaterialButton)bindings[6], (MaterialButtonToggleGroup)bindings[5], (MaterialButton)bindings[9], (MaterialButtonToggleGroup)bindings[8], (MaterialButtonToggleGroup)bindings[14], (MaterialButton)bindings[16], (MaterialButton)bindings[17], (MaterialButton)bindings[18], (MaterialButton)bindings[19], (LinearLayout)bindings[26], (ImageView)bindings[24], (LinearLayout)bindings[21], (TextView)bindings[23], (TextView)bindings[22], (MaterialButton)bindings[15], (MaterialButton)bindings[10], (LinearLayout)bindings[25], (SwitchMaterial)bindings[12], (MaterialButton)bindings[11], (MaterialButton)bindings[7], (TextView)bindings[4], (Toolbar)bindings[3], (CollapsingToolbarLayout)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag once the views have been mapped; setRootTag on the next line then
        // links this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 1 and requests a rebind, which leaves
        // hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view values are set because this class binds no variables.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.change_icon_group, 5);
        sViewsWithIds.put(R.id.bold_btn, 6);
        sViewsWithIds.put(R.id.thin_btn, 7);
        sViewsWithIds.put(R.id.day_night_group, 8);
        sViewsWithIds.put(R.id.day_btn, 9);
        sViewsWithIds.put(R.id.night_btn, 10);
        sViewsWithIds.put(R.id.system_btn, 11);
        sViewsWithIds.put(R.id.show_main_ani_icon_switch, 12);
        sViewsWithIds.put(R.id.active_noti_switch, 13);
        sViewsWithIds.put(R.id.duration_group, 14);
        sViewsWithIds.put(R.id.minute_30_btn, 15);
        sViewsWithIds.put(R.id.hour_1_btn, 16);
        sViewsWithIds.put(R.id.hour_2_btn, 17);
        sViewsWithIds.put(R.id.hour_3_btn, 18);
        sViewsWithIds.put(R.id.hour_6_btn, 19);
        sViewsWithIds.put(R.id.active_brief_noti_switch, 20);
        sViewsWithIds.put(R.id.location_permission_layout, 21);
        sViewsWithIds.put(R.id.location_permission_title, 22);
        sViewsWithIds.put(R.id.location_permission_summary, 23);
        sViewsWithIds.put(R.id.location_next_img, 24);
        sViewsWithIds.put(R.id.private_term_layout, 25);
        sViewsWithIds.put(R.id.info_provider_layout, 26);
        sViewsWithIds.put(R.id.admin_layout, 27);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any attempt to set a variable is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
