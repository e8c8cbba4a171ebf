/*
 * Abstract base holding the views of a settings layout: an app bar and toolbar, a MaterialButton,
 * three RadioGroups with six RadioButtons, two LinearLayouts, a Slider, an ImageView, three
 * TextViews and a nested ForecastBaseBinding. A subclass passes every view through the
 * constructor. After calling ViewDataBinding's constructor, it only stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

abstract public class SettingsBaseBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBarLayout;
    public final MaterialButton materialButton;
    public final RadioButton radioButton;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioGroup radioGroup;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final LinearLayout locationPermissionLayout;
    public final LinearLayout linearLayout1;
    public final Slider slider;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final Toolbar toolbar;
    /**
     * Typed as ForecastBaseBinding, the base of WeatherWidgetBinding, so the nested views are
     * reached through that class's fields.
     */
    public final ForecastBaseBinding widgetPreview;


    /**
     * The parameter order differs from the field order: linearLayout is stored in
     * locationPermissionLayout and includedBinding in widgetPreview. Many parameters also share a
     * type, so two RadioButtons, RadioGroups or TextViews given in the wrong order still compile
     * but bind the wrong views.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int localFieldCount
    , MaterialButton materialButton
    , AppBarLayout appBarLayout
    , RadioGroup radioGroup
    , RadioButton radioButton
    , RadioButton radioButton1
    , RadioButton radioButton2
    , RadioButton radioButton3
    , RadioGroup radioGroup1
    , ImageView imageView
    , LinearLayout linearLayout
    , TextView textView
    , TextView textView1
    , RadioGroup radioGroup2
    , LinearLayout linearLayout1
    , TextView textView2
    , Toolbar toolbar
    , Slider slider
    , RadioButton radioButton4
    , RadioButton radioButton5
    , ForecastBaseBinding includedBinding
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.materialButton = materialButton;
        this.appBarLayout = appBarLayout;
        this.radioGroup = radioGroup;
        this.radioButton = radioButton;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup1 = radioGroup1;
        this.imageView = imageView;
        this.locationPermissionLayout = linearLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.radioGroup2 = radioGroup2;
        this.linearLayout1 = linearLayout1;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.slider = slider;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.widgetPreview = includedBinding;
    }
}
