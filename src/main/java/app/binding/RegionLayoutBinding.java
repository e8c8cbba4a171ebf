/*
 * Abstract binding that keeps six views of a layout with an apply button, a text view, a button
 * toggle group, a LinearLayout and two buttons; a subclass supplies them once through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class RegionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton applyBtn;
  @NonNull
  public final TextView briefTxt;
  @NonNull
  public final MaterialButtonToggleGroup dayToggleGroup;
  @NonNull
  public final LinearLayout hourContainer;
  @NonNull
  public final MaterialButton firstButton;
  @NonNull
  public final MaterialButton secondButton;

  /**
   * Parameter names differ from the fields: regionTitle is stored as briefTxt, toggleGroup as
   * dayToggleGroup and buttonLayout as hourContainer, so callers must match by position.
   */
  public RegionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton applyBtn, TextView regionTitle, MaterialButtonToggleGroup toggleGroup
        , LinearLayout buttonLayout, MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.briefTxt = regionTitle;
    this.dayToggleGroup = toggleGroup;
    this.hourContainer = buttonLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
