/*
 * Concrete binding for a ConstraintLayout-rooted screen that includes the progress_lottie layout
 * directly under the root. mapBindings fills a six-slot array: the root at 0, the included binding
 * at 1, and views found by id at 2 to 5, which the constructor passes to the base class. The
 * included binding is then made a child, and every later invalidation, execution pass or pending
 * check is forwarded to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormeno.weather.R;

public class MapActivityBinding extends MapActivityBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // runtime properties
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 is the root itself, so the include is a direct child of the ConstraintLayout, and
    // its binding lands in slot 1.
    sIncludes.setIncludes(0, new String[]{"progress_lottie"}, new int[]{1}, new int[]{R.layout.progress_lottie});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_layout, 2);
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.activity_desc, 5);
  }

  public MapActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MapActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 goes to ViewDataBinding; for example, bindings[5], the view with id
    // activity_desc, becomes activityDescText.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[3]
        , (FloatingActionButton) bindings[4]
        , (FrameLayout) bindings[2]
        , (LottieBaseBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(progressLottie);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(progressLottie);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressLottie.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * 0x2 replaces the initial -1 flags and keeps hasPendingBindings true until executeBindings
   * runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    progressLottie.invalidateAll();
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
