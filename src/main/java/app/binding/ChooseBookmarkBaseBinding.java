/*
 * Holds the chooser dialog's three views as final fields, set once by a subclass's constructor.
 * inflate is the way to build the binding from a LayoutInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.weather.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the bookmark chooser dialog (dialog_choose_bookmark): the bookmarks' list and the
 * add-region button.
 */
public abstract class ChooseBookmarkBaseBinding extends ViewDataBinding {

    public final MaterialButton addRegionBtn;
    public final RecyclerView listView;
    public final TextView title;

    public ChooseBookmarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton addRegionBtn, RecyclerView listView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRegionBtn = addRegionBtn;
        this.listView = listView;
        this.title = title;
    }

    /**
     * Inflates with no parent and no attach, as a dialog's content view needs, and uses the
     * default binding component. The object returned is whichever binding is registered for this
     * layout.
     */
    public static ChooseBookmarkBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_bookmark, null, false, DataBindingUtil.getDefaultComponent());
    }
}
