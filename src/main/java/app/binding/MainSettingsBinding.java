/*
 * Holds final references to the settings screen's views: the app bar, toolbar and collapsing
 * toolbar, three MaterialButtonToggleGroups, ten MaterialButtons, three switches, four
 * LinearLayouts, an ImageView and three TextViews. A subclass resolves the views and passes them
 * to the single constructor, which only stores them. Nothing here reads or changes a view's state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class MainSettingsBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, and the constructor's view
     * parameters follow the same order.
     */
    public final SwitchMaterial activeBriefNotiSwitch;
    public final SwitchMaterial activeNotiSwitch;
    public final LinearLayout adminLayout;
    public final AppBarLayout appBar;
    public final MaterialButton boldButton;
    public final MaterialButtonToggleGroup changeIconGroup;
    public final MaterialButton dayButton;
    public final MaterialButtonToggleGroup dayNightGroup;
    public final MaterialButtonToggleGroup durationGroup;
    public final MaterialButton hour1Button;
    public final MaterialButton hour2Button;
    public final MaterialButton hour3Button;
    public final MaterialButton hour6Button;
    public final LinearLayout infoProviderLayout;
    public final ImageView locationNextImage;
    public final LinearLayout locationPermissionLayout;
    public final TextView locationPermissionSummary;
    public final TextView locationPermissionTitle;
    public final MaterialButton minute30Button;
    public final MaterialButton nightButton;
    public final LinearLayout privateTermLayout;
    public final SwitchMaterial showMainAniIconSwitch;
    public final MaterialButton systemButton;
    public final MaterialButton thinButton;
    public final TextView title;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Arguments are matched by position, not by view id: the n-th view argument lands in the n-th
     * field in alphabetical order. So switchMaterial becomes activeBriefNotiSwitch and
     * materialButton7 becomes minute30Button. Several SwitchMaterial, LinearLayout and
     * MaterialButton parameters share a type, so a caller that swaps two of them still compiles
     * but stores the views under mismatched names. Adding a view means inserting its parameter at
     * its alphabetical place and updating every caller.
     */
    public MainSettingsBinding(Object obj, View view, int i, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, LinearLayout linearLayout, AppBarLayout appBarLayout, MaterialButton materialButton, MaterialButtonToggleGroup materialButtonToggleGroup, MaterialButton materialButton2, MaterialButtonToggleGroup materialButtonToggleGroup2, MaterialButtonToggleGroup materialButtonToggleGroup3, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3, TextView textView, TextView textView2, MaterialButton materialButton7, MaterialButton materialButton8, LinearLayout linearLayout4, SwitchMaterial switchMaterial3, MaterialButton materialButton9, MaterialButton materialButton10, TextView textView3, Toolbar toolbar2, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(obj, view, i);
        this.activeBriefNotiSwitch = switchMaterial;
        this.activeNotiSwitch = switchMaterial2;
        this.adminLayout = linearLayout;
        this.appBar = appBarLayout;
        this.boldButton = materialButton;
        this.changeIconGroup = materialButtonToggleGroup;
        this.dayButton = materialButton2;
        this.dayNightGroup = materialButtonToggleGroup2;
        this.durationGroup = materialButtonToggleGroup3;
        this.hour1Button = materialButton3;
        this.hour2Button = materialButton4;
        this.hour3Button = materialButton5;
        this.hour6Button = materialButton6;
        this.infoProviderLayout = linearLayout2;
        this.locationNextImage = imageView;
        this.locationPermissionLayout = linearLayout3;
        this.locationPermissionSummary = textView;
        // textView arrives before textView2, so the summary TextView is the first of the pair and
        // the title is the second.
        this.locationPermissionTitle = textView2;
        this.minute30Button = materialButton7;
        this.nightButton = materialButton8;
        this.privateTermLayout = linearLayout4;
        this.showMainAniIconSwitch = switchMaterial3;
        this.systemButton = materialButton9;
        this.thinButton = materialButton10;
        this.title = textView3;
        this.toolbar = toolbar2;
        this.toolbarLayout = collapsingToolbarLayout;
    }
}
