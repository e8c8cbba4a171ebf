/*
 * Holds the icon, two text views and container layout of a region list row, filled by a subclass
 * constructor. Its static inflate helpers create a binding from R.layout.layout_region_list_item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public abstract class RegionListItemBinding extends ViewDataBinding {

    public final ImageView regionIcon;
    public final TextView regionName;
    public final TextView regionSummary;
    public final LinearLayout regionLayout;

    public RegionListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView regionIcon
        , TextView regionName
        , TextView regionSummary
        , LinearLayout regionLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.regionIcon = regionIcon;
        this.regionName = regionName;
        this.regionSummary = regionSummary;
        this.regionLayout = regionLayout;
    }

    /**
     * Inflates the region list item layout with the given binding component.
     */
    @Deprecated
    public static RegionListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that the data binding
        // library maps to it. attachToRoot decides whether the new view is added to root.
        return inflateInternal(inflater, R.layout.layout_region_list_item,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the region list item layout with the default binding component.
     */
    public static RegionListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
