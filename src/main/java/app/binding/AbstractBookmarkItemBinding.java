/*
 * Holds the views of one bookmark list item and inflates that item layout through the data binding
 * library, with the layout's root reachable as rootLayout. The shorter inflate fills in the
 * default binding component and forwards parent and attach flag unchanged to the deprecated
 * overload, which calls inflateInternal; passing a parent with attachToRoot false lets the
 * parent's layout parameters apply without adding the view to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public abstract class AbstractBookmarkItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView chooseImage;
    @NonNull
    public final TextView curLocLabel;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Arguments are taken by position, and BookmarkItemBinding below fills them with bindings[3],
     * [1], [2] and [0] in that order, so reordering these parameters must be mirrored there.
     */
    public AbstractBookmarkItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView addressText
            , ImageView chooseImage
            , TextView curLocLabel
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.chooseImage = chooseImage;
        this.curLocLabel = curLocLabel;
        this.rootLayout = rootLayout;
    }


    @Deprecated
    public static AbstractBookmarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bookmark_list_item, root, attachToRoot, bindingComponent);
    }
    public static AbstractBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
