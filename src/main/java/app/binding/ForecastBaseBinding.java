/*
 * Abstract holder for the views of a forecast layout: a run of text views and icons interleaved in
 * no regular pattern, plus a current-state text, a current-temperature text, a background image
 * and one row container. The constructor takes the views in a fixed positional order and stores
 * each in a final public field, doing no binding of its own. A subclass builds the argument list,
 * so its order must match this one exactly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ForecastBaseBinding extends ViewDataBinding {
  /**
   * Assigned from the parameter forecastText0; the first text argument ends up here, and no field
   * named forecastText0 exists.
   */
  @NonNull
  public final TextView addressText;

  /**
   * The numbered fields keep their parameter names, but icons and texts are numbered
   * independently: forecastIcon0 sits between forecastText0 and forecastText1 in the argument
   * order.
   */
  @NonNull
  public final ImageView forecastIcon0;

  @NonNull
  public final TextView forecastText1;

  @NonNull
  public final TextView forecastText2;

  @NonNull
  public final TextView forecastText3;

  @NonNull
  public final ImageView forecastIcon1;

  @NonNull
  public final TextView forecastText4;

  @NonNull
  public final TextView forecastText5;

  @NonNull
  public final ImageView forecastIcon2;

  @NonNull
  public final ImageView forecastIcon3;

  @NonNull
  public final TextView forecastText6;

  @NonNull
  public final TextView forecastText7;

  @NonNull
  public final ImageView forecastIcon4;

  @NonNull
  public final TextView forecastText8;

  @NonNull
  public final ImageView forecastIcon5;

  @NonNull
  public final TextView forecastText9;

  @NonNull
  public final TextView forecastText10;

  @NonNull
  public final ImageView forecastIcon6;

  @NonNull
  public final TextView forecastText11;

  @NonNull
  public final ImageView forecastIcon7;

  @NonNull
  public final TextView forecastText12;

  @NonNull
  public final TextView forecastText13;

  @NonNull
  public final ImageView forecastIcon8;

  @NonNull
  public final TextView forecastText14;

  @NonNull
  public final TextView forecastText15;

  @NonNull
  public final TextView forecastText16;

  /**
   * forecastIcon9 and forecastIcon10 are consecutive arguments, one of the places where two
   * ImageView parameters sit side by side and could be swapped without a compile error.
   */
  @NonNull
  public final ImageView forecastIcon9;

  @NonNull
  public final ImageView forecastIcon10;

  @NonNull
  public final TextView forecastText17;

  @NonNull
  public final TextView forecastText18;

  @NonNull
  public final TextView forecastText19;

  @NonNull
  public final ImageView forecastIcon11;

  @NonNull
  public final TextView forecastText20;

  @NonNull
  public final ImageView forecastIcon12;

  @NonNull
  public final TextView forecastText21;

  @NonNull
  public final TextView forecastText22;

  @NonNull
  public final TextView forecastText23;

  @NonNull
  public final ImageView forecastIcon13;

  @NonNull
  public final TextView forecastText24;

  @NonNull
  public final ImageView forecastIcon14;

  /**
   * Receives forecastText25, and curTempText receives forecastText26, so the last two text
   * parameters are stored under these names rather than their numbered ones.
   */
  @NonNull
  public final TextView curStateText;

  @NonNull
  public final TextView curTempText;

  /**
   * Filled from forecastIcon15, the final ImageView argument.
   */
  @NonNull
  public final ImageView widgetBg;

  /**
   * The only LinearLayout in the list and the last argument.
   */
  @NonNull
  public final LinearLayout forecastRow;

  /**
   * Parameters are positional and mostly of two types: a TextView passed in an ImageView slot
   * fails to compile, but two swapped TextViews compile and silently bind to the wrong fields.
   */
  public ForecastBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forecastText0, ImageView forecastIcon0, TextView forecastText1,
      TextView forecastText2, TextView forecastText3, ImageView forecastIcon1,
      TextView forecastText4, TextView forecastText5, ImageView forecastIcon2,
      ImageView forecastIcon3, TextView forecastText6, TextView forecastText7,
      ImageView forecastIcon4, TextView forecastText8, ImageView forecastIcon5,
      TextView forecastText9, TextView forecastText10, ImageView forecastIcon6,
      TextView forecastText11, ImageView forecastIcon7, TextView forecastText12,
      TextView forecastText13, ImageView forecastIcon8, TextView forecastText14,
      TextView forecastText15, TextView forecastText16, ImageView forecastIcon9,
      ImageView forecastIcon10, TextView forecastText17, TextView forecastText18,
      TextView forecastText19, ImageView forecastIcon11, TextView forecastText20,
      ImageView forecastIcon12, TextView forecastText21, TextView forecastText22,
      TextView forecastText23, ImageView forecastIcon13, TextView forecastText24,
      ImageView forecastIcon14, TextView forecastText25, TextView forecastText26,
      ImageView forecastIcon15, LinearLayout forecastRow) {
    // The first three arguments go straight to ViewDataBinding; only the views after them are
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = forecastText0;
    this.forecastIcon0 = forecastIcon0;
    this.forecastText1 = forecastText1;
    this.forecastText2 = forecastText2;
    this.forecastText3 = forecastText3;
    this.forecastIcon1 = forecastIcon1;
    this.forecastText4 = forecastText4;
    this.forecastText5 = forecastText5;
    this.forecastIcon2 = forecastIcon2;
    this.forecastIcon3 = forecastIcon3;
    this.forecastText6 = forecastText6;
    this.forecastText7 = forecastText7;
    this.forecastIcon4 = forecastIcon4;
    this.forecastText8 = forecastText8;
    this.forecastIcon5 = forecastIcon5;
    this.forecastText9 = forecastText9;
    this.forecastText10 = forecastText10;
    this.forecastIcon6 = forecastIcon6;
    this.forecastText11 = forecastText11;
    this.forecastIcon7 = forecastIcon7;
    this.forecastText12 = forecastText12;
    this.forecastText13 = forecastText13;
    this.forecastIcon8 = forecastIcon8;
    this.forecastText14 = forecastText14;
    this.forecastText15 = forecastText15;
    this.forecastText16 = forecastText16;
    this.forecastIcon9 = forecastIcon9;
    this.forecastIcon10 = forecastIcon10;
    this.forecastText17 = forecastText17;
    this.forecastText18 = forecastText18;
    this.forecastText19 = forecastText19;
    this.forecastIcon11 = forecastIcon11;
    this.forecastText20 = forecastText20;
    this.forecastIcon12 = forecastIcon12;
    this.forecastText21 = forecastText21;
    this.forecastText22 = forecastText22;
    this.forecastText23 = forecastText23;
    this.forecastIcon13 = forecastIcon13;
    this.forecastText24 = forecastText24;
    this.forecastIcon14 = forecastIcon14;
    this.curStateText = forecastText25;
    this.curTempText = forecastText26;
    this.widgetBg = forecastIcon15;
    this.forecastRow = forecastRow;
  }
}
