/*
 * Binds the ad dialog layout by resolving its views through ViewDataBinding.mapBindings and
 * handing them to AdDialogBinding's constructor. The static table gives each view id a slot in the
 * bindings array, and slot 0 is the root FrameLayout. No variables are bound, so the dirty flag
 * only tracks whether a rebind has been requested since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dormeno.weather.R;

public class AdDialogBindingImpl extends AdDialogBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRootLayout;


    public AdDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 6 covers the root in slot 0 plus the five id slots 1 to 5 in the static
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, bindings[4] holds R.id.btn_left
        // and becomes leftButton.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1], (ProgressBar)bindings[3], (MaterialButton)bindings[4], (MaterialButton)bindings[5], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout)bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules a rebind, so hasPendingBindings is true
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        sViewsWithIds.put(R.id.ad_frame, 1);
        sViewsWithIds.put(R.id.exit_message, 2);
        sViewsWithIds.put(R.id.ad_progressbar, 3);
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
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
