/*
 * Binds a loading layout that holds one Lottie animation view. mapBindings fills a 2-slot array;
 * slot 1 (iv_progress_img) goes to ProgressLottieBinding, and slot 0 is kept as the RelativeLayout
 * rootLayout. With no variables, invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dormeno.weather.R;

public class LoadingBinding extends ProgressLottieBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_progress_img, 1);
    }
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;
    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 slots are the root at 0 plus the single id mapped to 1. An added view needs both a
        // VIEWS_WITH_IDS entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clearing dirtyFlags is the only work, so hasPendingBindings turns false once the first
     * scheduled rebind runs.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
