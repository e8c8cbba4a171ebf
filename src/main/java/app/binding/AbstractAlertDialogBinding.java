package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dormeno.weather.R;

/**
 * Base for the alert dialog's binding. It holds the button, the texts and the root layout.
 */
public abstract class AbstractAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;
    public AbstractAlertDialogBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton confirmButton
            , TextView messageText
            , TextView titleText
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }


    @Deprecated
    public static AbstractAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied and the view is returned
        // unattached. The caller must place it, for example in a dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, null, false, bindingComponent);
    }
    public static AbstractAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the only overload without the deprecation mark.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
