/*
 * Abstract holder for the views of a detail layout: text views, icons, row containers and a
 * background image, all exposed as final public fields. A subclass passes the views to the
 * constructor in one fixed order, and each is stored unchanged. Nothing here reads or binds data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
  /**
   * Filled from the first view parameter, detailText0, so trace this view by its position in the
   * argument list, not by its name.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final ImageView detailIcon0;

  @NonNull
  public final LinearLayout detailRow0;

  @NonNull
  public final LinearLayout detailRow1;

  @NonNull
  public final LinearLayout detailRow2;

  @NonNull
  public final LinearLayout detailRow3;

  @NonNull
  public final LinearLayout detailRow4;

  @NonNull
  public final LinearLayout detailRow5;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final ImageView detailIcon1;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final ImageView detailIcon2;

  @NonNull
  public final ImageView detailIcon3;

  @NonNull
  public final ImageView detailIcon4;

  @NonNull
  public final ImageView detailIcon5;

  @NonNull
  public final ImageView detailIcon6;

  @NonNull
  public final ImageView detailIcon7;

  @NonNull
  public final ImageView detailIcon8;

  /**
   * Takes the parameter detailText16, and currentTempText below takes detailText17, so the last
   * two text views in the parameter list land in these renamed fields.
   */
  @NonNull
  public final TextView currentDescText;

  @NonNull
  public final TextView currentTempText;

  /**
   * Fed by the ImageView parameter detailIcon9, the last icon in the list, although no field
   * carries that name.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Last constructor parameter, placed after the three renamed views rather than next to
   * detailRow5, so a subclass must pass it at the very end.
   */
  @NonNull
  public final LinearLayout detailRow6;

  /**
   * Arguments are matched by position only, and many neighbours share the type TextView or
   * ImageView, so swapping two of them still compiles but wires the wrong view to a field; the
   * subclass must keep this exact order.
   */
  public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText0, TextView detailText1, ImageView detailIcon0, LinearLayout detailRow0,
      LinearLayout detailRow1, LinearLayout detailRow2, LinearLayout detailRow3,
      LinearLayout detailRow4, LinearLayout detailRow5, TextView detailText2,
      TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView detailText9, ImageView detailIcon1,
      TextView detailText10, TextView detailText11, TextView detailText12, TextView detailText13,
      TextView detailText14, TextView detailText15, ImageView detailIcon2, ImageView detailIcon3,
      ImageView detailIcon4, ImageView detailIcon5, ImageView detailIcon6, ImageView detailIcon7,
      ImageView detailIcon8, TextView detailText16, TextView detailText17, ImageView detailIcon9,
      LinearLayout detailRow6) {
    // ViewDataBinding is built first with the root and local field count, and the view fields are
    // assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = detailText0;
    this.detailText1 = detailText1;
    this.detailIcon0 = detailIcon0;
    this.detailRow0 = detailRow0;
    this.detailRow1 = detailRow1;
    this.detailRow2 = detailRow2;
    this.detailRow3 = detailRow3;
    this.detailRow4 = detailRow4;
    this.detailRow5 = detailRow5;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailIcon1 = detailIcon1;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailIcon2 = detailIcon2;
    this.detailIcon3 = detailIcon3;
    this.detailIcon4 = detailIcon4;
    this.detailIcon5 = detailIcon5;
    this.detailIcon6 = detailIcon6;
    this.detailIcon7 = detailIcon7;
    this.detailIcon8 = detailIcon8;
    this.currentDescText = detailText16;
    this.currentTempText = detailText17;
    this.backgroundImage = detailIcon9;
    this.detailRow6 = detailRow6;
  }
}
