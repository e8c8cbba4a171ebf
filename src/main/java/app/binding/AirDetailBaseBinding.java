package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the main screen's air-quality card (layout_current_air): the Korea/WHO standard tabs,
 * the detail link, and one included row each for PM10 and PM2.5.
 */
public abstract class AirDetailBaseBinding extends ViewDataBinding {

    public final TextView airDetailBtn;
    public final TextView koreaBaseBtn;
    public final CurrentAirItemBinding pm10Layout;
    public final CurrentAirItemBinding pm25Layout;
    public final TextView worldBaseBtn;

    public AirDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView airDetailBtn, TextView koreaBaseBtn, CurrentAirItemBinding pm10Layout
            , CurrentAirItemBinding pm25Layout, TextView worldBaseBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airDetailBtn = airDetailBtn;
        this.koreaBaseBtn = koreaBaseBtn;
        this.pm10Layout = pm10Layout;
        this.pm25Layout = pm25Layout;
        this.worldBaseBtn = worldBaseBtn;
    }
}
