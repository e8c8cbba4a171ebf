/*
 * Abstract base that stores one LottieAnimationView, handed in by a subclass such as
 * ProgressBinding, after running ViewDataBinding's constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

abstract public class LottieBaseBinding extends ViewDataBinding {

    // views
    public final LottieAnimationView lottieView;


    public LottieBaseBinding(Object _bindingComponent, View _root, int localFieldCount
    , LottieAnimationView lottieView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.lottieView = lottieView;
    }
}
