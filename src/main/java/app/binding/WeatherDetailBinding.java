/*
 * Holds final references to a detail layout's views: five LinearLayouts, two ProgressBars, one
 * ImageView and 20 TextViews, several of them named for PM10 and PM2.5 grades, values and progress
 * backgrounds. A subclass resolves the views and passes them to the constructor, which only stores
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeatherDetailBinding extends ViewDataBinding {

    /**
     * Field declaration order does not match constructor order; only the assignments below decide
     * which view each field holds.
     */
    public final LinearLayout pm10WhoProgressBackgroundLayout;
    public final LinearLayout pm25KoreaProgressBackgroundLayout;
    public final LinearLayout pm25WhoProgressBackgroundLayout;
    public final LinearLayout rowLayoutFour;
    public final TextView valueOne;
    public final TextView labelTwo;
    public final TextView pm10ValueText;
    public final ImageView backgroundImage;

    public final LinearLayout pm10KoreaProgressBackgroundLayout;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final TextView valueNine;
    public final TextView valueTen;
    public final TextView valueEleven;
    public final TextView pm25GradeText;
    public final TextView pm25ValueText;
    public final TextView valueFourteen;
    public final TextView valueFifteen;
    public final TextView valueSixteen;
    public final TextView valueSeventeen;
    public final ProgressBar pm10ProgressBar;
    public final ProgressBar pm25ProgressBar;
    public final TextView pm10GradeText;

    /**
     * Parameter names differ from the fields they fill, so the assignments define the mapping.
     * containerLayout becomes pm10KoreaProgressBackgroundLayout, progressOne becomes
     * pm10ProgressBar, valueTwo becomes pm10GradeText, valueThree becomes pm10ValueText and
     * rowLayoutOne becomes pm10WhoProgressBackgroundLayout. The same pattern repeats for PM2.5
     * with rowLayoutTwo, progressTwo, valueTwelve, valueThirteen and rowLayoutThree, and iconView
     * fills backgroundImage. A caller must pass its 28 views in this positional order, and
     * neighbours of the same type can be swapped without any compile error.
     */
    public WeatherDetailBinding(Object obj, View view, int i, LinearLayout containerLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView valueOne, ProgressBar progressOne, TextView valueTwo, TextView valueThree, LinearLayout rowLayoutOne, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven, LinearLayout rowLayoutTwo, TextView valueEight, TextView valueNine, TextView valueTen, TextView valueEleven, ProgressBar progressTwo, TextView valueTwelve, TextView valueThirteen, LinearLayout rowLayoutThree, TextView valueFourteen, TextView valueFifteen, TextView valueSixteen, TextView valueSeventeen, ImageView iconView, LinearLayout rowLayoutFour) {
        super(obj, view, i);
        this.pm10KoreaProgressBackgroundLayout = containerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        // progressOne and progressTwo are the only ProgressBars; swapping them exchanges the PM10
        // and PM2.5 bars.
        this.pm10ProgressBar = progressOne;
        this.pm10GradeText = valueTwo;
        this.pm10ValueText = valueThree;
        this.pm10WhoProgressBackgroundLayout = rowLayoutOne;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.pm25KoreaProgressBackgroundLayout = rowLayoutTwo;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.pm25ProgressBar = progressTwo;
        this.pm25GradeText = valueTwelve;
        this.pm25ValueText = valueThirteen;
        this.pm25WhoProgressBackgroundLayout = rowLayoutThree;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
        this.valueSixteen = valueSixteen;
        this.valueSeventeen = valueSeventeen;
        this.backgroundImage = iconView;
        this.rowLayoutFour = rowLayoutFour;
    }
}
