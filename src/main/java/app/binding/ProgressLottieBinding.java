/*
 * Holds the single LottieAnimationView of the loading layout as a final field that a subclass sets
 * through the constructor, passing its other three arguments unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the loading dialog's layout (dialog_progress): one Lottie animation.
 */
public abstract class ProgressLottieBinding extends ViewDataBinding {

    public final LottieAnimationView ivProgressImg;

    public ProgressLottieBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView ivProgressImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProgressImg = ivProgressImg;
    }
}
