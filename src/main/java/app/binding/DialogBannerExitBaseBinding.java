/*
 * Holds the exit dialog's ad container, message and two buttons as final fields, set once by a
 * subclass's constructor. inflate creates the binding from the dialog layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the exit dialog with a banner ad (dialog_banner_exit_app): the ad's container, the
 * message shown when there is no ad, and the two buttons.
 */
public abstract class DialogBannerExitBaseBinding extends ViewDataBinding {

    public final FrameLayout adViewContainer;
    public final TextView exitMessage;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    public DialogBannerExitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adViewContainer, TextView exitMessage, MaterialButton leftButton, MaterialButton rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.exitMessage = exitMessage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the root itself,
     * for example as a dialog's view. The default binding component is used.
     */
    public static DialogBannerExitBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_banner_exit_app, null, false, DataBindingUtil.getDefaultComponent());
    }
}
