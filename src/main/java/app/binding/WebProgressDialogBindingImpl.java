/*
 * Concrete binding for a dialog layout under a FrameLayout root. The layout has a title bar, a
 * count progress indicator and text, a web page progress bar, a WebView and an OK button. The
 * binding maps seven views by ID plus the root, passes them to LoadingWebViewBaseBinding, and
 * keeps just a dirty flag because no variables are bound. The constructor invalidates, so work is
 * pending until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class WebProgressDialogBindingImpl extends LoadingWebViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 hold the ID-matched views and slot 0 the root, hence the 8 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.count_progressbar, 3);
        sViewsWithIds.put(R.id.count_txt, 4);
        sViewsWithIds.put(R.id.web_progressbar, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }

    public long mDirtyFlags = -1L;

    public WebProgressDialogBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WebProgressDialogBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                        Object[] bindings) {
        // Unlike the other bindings here, the root (slot 0, cast to FrameLayout) is passed to the
        // superclass as the fourth view rather than kept in a field of this class.
        super(dataBindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
                , (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5], (android.webkit.WebView) bindings[6]);
        // webContainer is a superclass field; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.webContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks that all variables are dirty and need to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
