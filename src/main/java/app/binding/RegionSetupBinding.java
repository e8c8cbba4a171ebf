/*
 * Holds final references to the region setup screen's app bar, toolbar, title, region LinearLayout
 * and three Buttons. The constructor stores them once, from views that a subclass resolves.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RegionSetupBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button makeAirStationButton;
    public final Button makeBookmarkButton;
    public final Button makeRegionButton;
    public final LinearLayout regionLayout;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * The three Button parameters map by position: button to makeAirStationButton, button2 to
     * makeBookmarkButton and button3 to makeRegionButton.
     */
    public RegionSetupBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Button button, Button button2, Button button3, LinearLayout linearLayout, TextView textView, Toolbar toolbar2) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.makeAirStationButton = button;
        this.makeBookmarkButton = button2;
        this.makeRegionButton = button3;
        this.regionLayout = linearLayout;
        this.title = textView;
        this.toolbar = toolbar2;
    }
}
