package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds view references. Fields are declared in a different order from the constructor parameters,
 * and only the parameter order matters to callers.
 */
public abstract class WeatherDetailBinding extends ViewDataBinding {

    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    public final LinearLayout rowLayoutThree;
    public final LinearLayout rowLayoutFour;
    public final TextView valueOne;
    public final TextView labelTwo;
    public final TextView valueThree;
    public final ImageView iconView;

    public final LinearLayout containerLayout;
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
    public final TextView valueTwelve;
    public final TextView valueThirteen;
    public final TextView valueFourteen;
    public final TextView valueFifteen;
    public final TextView valueSixteen;
    public final TextView valueSeventeen;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final TextView valueTwo;

    /**
     * Arguments are positional: the container first, then labels, values, progress bars and rows
     * interleaved as listed. With 20 TextViews, two ProgressBars and five LinearLayouts, swapping
     * two arguments of one type raises no error and wires the wrong view.
     */
    public WeatherDetailBinding(Object obj, View view, int i, LinearLayout containerLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView valueOne, ProgressBar progressOne, TextView valueTwo, TextView valueThree, LinearLayout rowLayoutOne, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven, LinearLayout rowLayoutTwo, TextView valueEight, TextView valueNine, TextView valueTen, TextView valueEleven, ProgressBar progressTwo, TextView valueTwelve, TextView valueThirteen, LinearLayout rowLayoutThree, TextView valueFourteen, TextView valueFifteen, TextView valueSixteen, TextView valueSeventeen, ImageView iconView, LinearLayout rowLayoutFour) {
        super(obj, view, i);
        // Each assignment goes by name, so reordering these lines is harmless; reordering the
        // parameters is not.
        this.containerLayout = containerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.progressOne = progressOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.rowLayoutOne = rowLayoutOne;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.rowLayoutTwo = rowLayoutTwo;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.progressTwo = progressTwo;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.rowLayoutThree = rowLayoutThree;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
        this.valueSixteen = valueSixteen;
        this.valueSeventeen = valueSeventeen;
        this.iconView = iconView;
        this.rowLayoutFour = rowLayoutFour;
    }
}
