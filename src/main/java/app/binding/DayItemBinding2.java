/*
 * Concrete binding for a layout whose root LinearLayout wraps dayContainer and one included
 * layout_day_item layout. The static tables tell mapBindings how to fill a three-slot array, and
 * the constructors take that array, hand slot 1 to the base class, keep slots 0 and 2, and attach
 * the included binding as a child. After that, this binding's dirty flag and the child's state
 * decide whether a rebind is pending, and each execution pass only forwards to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class DayItemBinding2 extends DayBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // bindings
  @Nullable
  public final DayItemBinding dayItemBinding;

  // runtime properties
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside the view at index 1 and its binding is stored at index 2;
    // sViewsWithIds stays null because no view here is located by resource id.
    sIncludes.setIncludes(1, new String[]{"layout_day_item"}, new int[]{2}, new int[]{R.layout.layout_day_item});
    sViewsWithIds = null;
  }

  public DayItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DayItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    dayContainer.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    dayItemBinding = (DayItemBinding) bindings[2];
    setContainedBinding(dayItemBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(dayItemBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dayItemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    dayItemBinding.invalidateAll();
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
