/*
 * Holds the air-quality screen's views as final fields, set once from whatever a subclass passes
 * in after mapping the layout. The six pollutant rows are themselves bindings of the included row
 * layout, so a row's views are one more hop away, for example so2Layout.valueTxt.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the air-quality screen (activity_air): the region in the toolbar, the station line,
 * and one included row per pollutant.
 */
public abstract class AirBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CurrentAirItemBinding coLayout;
    public final CurrentAirItemBinding no2Layout;
    public final CurrentAirItemBinding o3Layout;
    public final CurrentAirItemBinding pm10Layout;
    public final CurrentAirItemBinding pm25Layout;
    public final CurrentAirItemBinding so2Layout;
    public final TextView statusTxt;
    public final TextView title;
    public final Toolbar toolbar;

    public AirBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, CurrentAirItemBinding coLayout, CurrentAirItemBinding no2Layout
            , CurrentAirItemBinding o3Layout, CurrentAirItemBinding pm10Layout, CurrentAirItemBinding pm25Layout
            , CurrentAirItemBinding so2Layout, TextView statusTxt, TextView title, Toolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it. The view fields are stored after super returns and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coLayout = coLayout;
        this.no2Layout = no2Layout;
        this.o3Layout = o3Layout;
        this.pm10Layout = pm10Layout;
        this.pm25Layout = pm25Layout;
        this.so2Layout = so2Layout;
        this.statusTxt = statusTxt;
        this.title = title;
        this.toolbar = toolbar;
    }
}
