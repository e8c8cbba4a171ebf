/*
 * Abstract holder for a screen's views: a description text, an app bar RelativeLayout, a back
 * FloatingActionButton, a FrameLayout for the map and an included LottieBaseBinding, each stored
 * as given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDescText;

  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final FrameLayout mapLayout;

  /**
   * A child binding rather than a view; MapActivityBinding registers it as contained and forwards
   * rebinding to it.
   */
  @NonNull
  public final LottieBaseBinding progressLottie;

  public MapActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDescText, RelativeLayout appBarLayout, FloatingActionButton backButton,
      FrameLayout mapLayout, LottieBaseBinding progressLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDescText = activityDescText;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.mapLayout = mapLayout;
    this.progressLottie = progressLottie;
  }
}
