/*
 * Exposes the views of R.layout.layout_day_item: two ImageViews and eight TextViews held in final
 * fields. The static inflate methods create the view tree and return its binding cast to this
 * type. inflate is the entry point and supplies the default binding component to
 * inflateWithComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public abstract class DayItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView dateText;
    public final TextView tempText;
    public final TextView summaryText;
    public final ImageView secondIcon;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;

    public DayItemBinding(Object obj, View v, int i, ImageView iconView, TextView dateText, TextView tempText, TextView summaryText, ImageView secondIcon, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive) {
        super(obj, v, i);
        this.iconView = iconView;
        this.dateText = dateText;
        this.tempText = tempText;
        this.summaryText = summaryText;
        this.secondIcon = secondIcon;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    @Deprecated
    public static DayItemBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return (DayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_day_item, null, false, bindingComponent);
    }

    public static DayItemBinding inflate(LayoutInflater inflater) {
        // Passes whatever default component DataBindingUtil holds, which is null when none has
        // been set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
