/*
 * Keeps the views of one pollutant row as final fields, set once by a subclass's constructor. The
 * class adds nothing to ViewDataBinding beyond these fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base for one air-quality row (layout_current_air_item): its title, grade and value, the
 * progress bar, and the four coloured grade steps under it, each weighted by the code.
 */
public abstract class CurrentAirItemBinding extends ViewDataBinding {

    public final TextView gradeTxt;
    public final TextView titleTxt;
    /**
     * A material LinearProgressIndicator, not the platform ProgressBar that the widget binding
     * casts its bars to.
     */
    public final LinearProgressIndicator levelProgress;
    public final TextView valueTxt;
    public final LinearLayout progressBackgroundLayout;
    /**
     * Typed as plain View, so callers can change only generic properties such as layout params or
     * background on these four steps. Their order, 1 to 4, comes from the constructor arguments.
     */
    public final View levelView1;
    public final View levelView2;
    public final View levelView3;
    public final View levelView4;

    public CurrentAirItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView gradeTxt, TextView titleTxt, LinearProgressIndicator levelProgress, TextView valueTxt
            , LinearLayout progressBackgroundLayout, View levelView1, View levelView2, View levelView3, View levelView4) {
        // Views are stored after super returns and never change, so code holding this binding sees
        // the same view objects for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeTxt = gradeTxt;
        this.titleTxt = titleTxt;
        this.levelProgress = levelProgress;
        this.valueTxt = valueTxt;
        this.progressBackgroundLayout = progressBackgroundLayout;
        this.levelView1 = levelView1;
        this.levelView2 = levelView2;
        this.levelView3 = levelView3;
        this.levelView4 = levelView4;
    }
}
