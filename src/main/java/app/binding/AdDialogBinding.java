/*
 * Holds direct references to the ad dialog's views, so callers can reach the ad container, its
 * progress bar, the exit message and the two buttons without lookups. The fields are final and are
 * set once by the constructor from views that a subclass resolves.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AdDialogBinding extends ViewDataBinding {

    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    public final FrameLayout adFrame;
    public final ProgressBar adProgressBar;
    public final TextView exitMessage;

    public AdDialogBinding(Object obj, View v, int idx, FrameLayout frame, ProgressBar progressBar, MaterialButton leftButton, MaterialButton rightButton, TextView exitMessage) {
        super(obj, v, idx);

        this.adFrame = frame;
        this.adProgressBar = progressBar;

        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.exitMessage = exitMessage;
    }
}
