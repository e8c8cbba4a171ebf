/*
 * Abstract base storing a LottieAnimationView and a TextView handed in by subclasses such as
 * IntroBinding. It extends ViewDataBinding directly, not LottieBaseBinding, so it cannot be passed
 * where a LottieBaseBinding is expected.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

abstract public class LottieTextBaseBinding extends ViewDataBinding {

    // views
    public final LottieAnimationView lottieView;
    public final TextView summaryText;


    public LottieTextBaseBinding(Object _bindingComponent, View _root, int localFieldCount
    , LottieAnimationView lottieView
    , TextView summaryText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.lottieView = lottieView;
        this.summaryText = summaryText;
    }
}
