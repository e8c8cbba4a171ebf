package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

/**
 * Only the root is captured here, so no child views are passed to the parent.
 */
public class AdBannerBinding extends PlainBaseBinding {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so o() returns true even before q() runs; any nonzero value
     * counts as dirty.
     */
    public long mDirtyFlags = -1L;

    public AdBannerBinding(e_2 bindingComponent, View root) {
        // The count 1 leaves one slot. Index 0 is read below as the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AdBannerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        q();
    }

    // marks the bindings dirty
    @Override
    public void q() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        w();
    }

    // true while any dirty flag is set
    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
