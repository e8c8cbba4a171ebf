/*
 * Keeps the player layout's eight views as public final fields that a subclass fills once through
 * the constructor. No binding logic lives here, so callers drive the views directly.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base for the CCTV player's layout (activity_player_webview): a title bar with a countdown, the
 * page's load progress, the WebView and an OK button. webContainer is the root.
 */
public abstract class LoadingWebViewBaseBinding extends ViewDataBinding {

    public final MaterialButton btnOk;
    public final CircularProgressIndicator countProgressbar;
    public final TextView countTxt;
    public final FrameLayout webContainer;
    public final TextView title;
    public final LinearLayout titleLayout;
    public final LinearProgressIndicator webProgressbar;
    public final WebView webview;

    /**
     * Arguments are positional, and two TextViews (countTxt, title) and two layouts sit among
     * them, so a subclass passing them in swapped order compiles but wires the wrong views. The
     * first three arguments go unchanged to ViewDataBinding, and no view is checked for null.
     */
    public LoadingWebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnOk, CircularProgressIndicator countProgressbar, TextView countTxt
            , FrameLayout webContainer, TextView title, LinearLayout titleLayout
            , LinearProgressIndicator webProgressbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.countProgressbar = countProgressbar;
        this.countTxt = countTxt;
        this.webContainer = webContainer;
        this.title = title;
        this.titleLayout = titleLayout;
        this.webProgressbar = webProgressbar;
        this.webview = webview;
    }
}
