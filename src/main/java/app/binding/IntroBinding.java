/*
 * Binds a ConstraintLayout root holding a LottieAnimationView and a TextView. mapBindings fills
 * three slots from sViewsWithIds. Slots 1 and 2 go to LottieTextBaseBinding as its lottieView and
 * summaryText, and slot 0 is kept as rootLayout. The constructor ends by marking the binding
 * dirty. The overrides track only that flag, since no variables or fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dormeno.weather.R;

public class IntroBinding extends LottieTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.intro_img, 1);
        sViewsWithIds.put(R.id.intro_summary, 2);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public IntroBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is slot 0 for the root plus the two ids, intro_img at 1 and intro_summary at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at slot 1 needs the view with id intro_img to be a LottieAnimationView, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks the bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets from 1 (or from -1 before the constructor's invalidateAll) to 0, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
