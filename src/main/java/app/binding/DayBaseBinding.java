/*
 * Abstract holder for one LinearLayout, dayContainer, which a subclass supplies through the
 * constructor together with the arguments passed straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DayBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayContainer;

  public DayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayContainer = dayContainer;
  }
}
