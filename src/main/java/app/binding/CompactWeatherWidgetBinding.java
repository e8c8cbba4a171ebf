/*
 * Wires a compact weather widget layout into CompactWidgetBaseBinding. mapBindings fills a 14-slot
 * array using VIEWS_WITH_IDS, and the constructor hands slots 1 to 13 to the superclass in its
 * parameter order. It keeps slot 0 as rootLayout, then calls invalidateAll to schedule the first
 * rebind. There are no variables, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports true until that has run once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class CompactWeatherWidgetBinding extends CompactWidgetBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.widget_bg_layout, 1);
        VIEWS_WITH_IDS.put(R.id.widget_content_layout, 2);
        VIEWS_WITH_IDS.put(R.id.current_weather_img, 3);
        VIEWS_WITH_IDS.put(R.id.weather_temp, 4);
        VIEWS_WITH_IDS.put(R.id.min_max_temp_layout, 5);
        VIEWS_WITH_IDS.put(R.id.min_temp_icon, 6);
        VIEWS_WITH_IDS.put(R.id.min_temp_txt, 7);
        VIEWS_WITH_IDS.put(R.id.max_temp_icon, 8);
        VIEWS_WITH_IDS.put(R.id.max_temp_txt, 9);
        VIEWS_WITH_IDS.put(R.id.other_weather_layout, 10);
        VIEWS_WITH_IDS.put(R.id.body_temp_txt, 11);
        VIEWS_WITH_IDS.put(R.id.rain_summary, 12);
        VIEWS_WITH_IDS.put(R.id.wind_summary, 13);
    }
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;
    public CompactWeatherWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 slots are the ids at 1 to 13 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    public CompactWeatherWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 11
        // (body_temp_txt) comes first, and slot 1 (widget_bg_layout) is passed as the
        // widgetBackground ImageView. A slot swapped with another of the same view type compiles
        // and runs but fills the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[13]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
