/*
 * Holds the five special-weather views as public final fields, set once by a subclass constructor,
 * with nothing bound here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the special-weather screen (activity_news): the report's text and the radar image.
 */
public abstract class NewsBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView radarImage;
    public final TextView statusTxt;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Parameters are positional, and statusTxt and title are both TextViews, so swapping them in a
     * subclass compiles but puts the text in the wrong view.
     */
    public NewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ImageView radarImage, TextView statusTxt, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.radarImage = radarImage;
        this.statusTxt = statusTxt;
        this.title = title;
        this.toolbar = toolbar;
    }
}
