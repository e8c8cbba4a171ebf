/*
 * Declares the confirmation dialog's binding type, which holds its two buttons, the message and
 * title text views and the title container as final fields. Static inflate methods build it from
 * the dialog_confirm layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dormeno.weather.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    public final MaterialButton btnCancel;
    public final MaterialButton btnConfirm;
    public final TextView messageView;
    public final TextView titleView;
    public final LinearLayout titleLayout;

    public DialogConfirmBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton btnCancel,
            MaterialButton btnConfirm,
            TextView messageView,
            TextView titleView,
            LinearLayout titleLayout) {

        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.messageView = messageView;
        this.titleView = titleView;
        this.titleLayout = titleLayout;
    }

    /**
     * Delegates to the overload below, passing DataBindingUtil's default component.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmBinding inflate(LayoutInflater inflater,
                                               Object component) {

        // Inflates with no parent and attachToParent false, so the root is not added to any view
        // group and the caller must place it; the binding type is inferred from the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
    }
}
