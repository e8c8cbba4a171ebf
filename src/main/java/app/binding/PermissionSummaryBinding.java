/*
 * Gives typed access to the views of R.layout.dialog_permission_summary: an action button, a
 * summary text and a LinearLayout container. inflate builds the view tree with the default binding
 * component and returns it cast to this type. The constructor sets the fields once.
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

public abstract class PermissionSummaryBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView summaryText;
    public final LinearLayout container;

    public PermissionSummaryBinding(Object obj, View v, int i, MaterialButton actionButton, TextView summaryText, LinearLayout container) {
        super(obj, v, i);
        this.actionButton = actionButton;
        this.summaryText = summaryText;
        this.container = container;
    }

    @Deprecated
    public static PermissionSummaryBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attachToParent false, so the returned root is not attached to any
        // view and the caller must place it.
        return (PermissionSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_summary, null, false, bindingComponent);
    }

    public static PermissionSummaryBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
