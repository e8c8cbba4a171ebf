/*
 * Abstract holder for a screen built around a WebView, with a root RelativeLayout, two banner ad
 * views, an app bar with toolbar, title and summary texts, and a content LinearLayout, each stored
 * in a final field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public abstract class WebScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * AdView and BannerAdView come from two separate ad libraries, and both are held side by side.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final BannerAdView bannerAdView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The root layout is one of the view arguments here, passed first; the order is positional and
   * must match any caller.
   */
  public WebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AdView adView, BannerAdView bannerAdView,
      com.google.android.material.appbar.AppBarLayout appBar, TextView titleText,
      LinearLayout contentLayout, TextView summaryText,
      androidx.appcompat.widget.Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adView = adView;
    this.bannerAdView = bannerAdView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
