/*
 * Binds a screen layout with a ConstraintLayout root, an app bar with a toolbar, a LinearLayout
 * and a TextView, a WebView, a guide text, and an ad container holding two ad views of different
 * library types. mapBindings fills ten slots, and the constructor passes slots 1 to 9 to
 * WebScreenBinding in that class's parameter order. It then keeps slot 0 as rootLayout2 and marks
 * the binding dirty. The overrides only maintain that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.dormeno.weather.R;

public class MainActivityBinding extends WebScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids on slots 1 to 9, plus the root at slot 0, give the size 10 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.region_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.menu_guide_txt, 6);
        sViewsWithIds.put(R.id.ad_layout, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.adfitView, 9);
    }

    // views
    public final ConstraintLayout rootLayout2;

    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows WebScreenBinding. It starts with the ad container at slot 7 and its
        // two ad views at 8 and 9, then the app bar at 1, the guide text at 6, slots 3 and 4, the
        // toolbar at 2 and the WebView at 5. Swapping the two TextView arguments (slots 6 and 4)
        // would still compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (AdView) bindings[8]
            , (BannerAdView) bindings[9]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[2]
            , (WebView) bindings[5]
            );
        // The root is kept in rootLayout2, a field this class adds alongside WebScreenBinding's
        // views.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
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
            mDirtyFlags = 0;
        }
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
