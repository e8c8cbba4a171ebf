/*
 * Binds the weather content layout. The constructor resolves a root LinearLayout and 32 identified
 * views, including date texts, current-condition and detail texts, and a radar section with
 * buttons, image, slider and progress indicator, then passes them to WeatherDetailBinding2's
 * constructor. The static table gives each id its slot in the bindings array. No variables are
 * bound; the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.dormeno.weather.R;

public class WeatherContentBindingImpl extends WeatherDetailBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mRootLayout;

    public WeatherContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the array length: slot 0 for the root and slots 1 to 32 from the static table. A
        // new id needs a new slot and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public WeatherContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 arguments are ordered alphabetically by view id rather than by slot. The first is
        // bindings[11] for R.id.body_temp_txt, the second is bindings[4] for R.id.cctv_btn, and
        // R.id.today_date's slot 1 appears as the 25th argument. Many parameters share the
        // TextView or MaterialButton type, so a misplaced index still compiles but hands the
        // superclass a different view. A view of the wrong class throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[11], (MaterialButton) bindings[4], (LottieAnimationView) bindings[8], (ImageView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (MaterialButton) bindings[6], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[12], (MaterialButton) bindings[5], (ImageView) bindings[30], (MaterialButton) bindings[27], (MaterialCardView) bindings[28], (MaterialButtonToggleGroup) bindings[25], (ImageView) bindings[29], (LinearLayout) bindings[24], (CircularProgressIndicator) bindings[32], (Slider) bindings[31], (TextView) bindings[15], (TextView) bindings[14], (MaterialButton) bindings[26], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[20]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done, before setRootTag ties this binding to
        // the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 1 and requests a rebind, which leaves a binding pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use to
            // write it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today_date, 1);
        sViewsWithIds.put(R.id.today_lun_date, 2);
        sViewsWithIds.put(R.id.spec_day_lebel, 3);
        sViewsWithIds.put(R.id.cctv_btn, 4);
        sViewsWithIds.put(R.id.national_weather_btn, 5);
        sViewsWithIds.put(R.id.earth_weather_btn, 6);
        sViewsWithIds.put(R.id.current_weather_img, 7);
        sViewsWithIds.put(R.id.current_weather_ani_img, 8);
        sViewsWithIds.put(R.id.current_weather_temp_txt, 9);
        sViewsWithIds.put(R.id.current_weather_summary_txt, 10);
        sViewsWithIds.put(R.id.body_temp_txt, 11);
        sViewsWithIds.put(R.id.min_temp_txt, 12);
        sViewsWithIds.put(R.id.max_temp_txt, 13);
        sViewsWithIds.put(R.id.rain_amount_value, 14);
        sViewsWithIds.put(R.id.rain_amount_summary, 15);
        sViewsWithIds.put(R.id.humidity_value, 16);
        sViewsWithIds.put(R.id.humidity_summary, 17);
        sViewsWithIds.put(R.id.wind_dir_value, 18);
        sViewsWithIds.put(R.id.wind_dir_summary, 19);
        sViewsWithIds.put(R.id.wind_speed_value, 20);
        sViewsWithIds.put(R.id.wind_speed_summary, 21);
        sViewsWithIds.put(R.id.uv_value, 22);
        sViewsWithIds.put(R.id.uv_summary, 23);
        sViewsWithIds.put(R.id.radar_layout, 24);
        sViewsWithIds.put(R.id.radar_group, 25);
        sViewsWithIds.put(R.id.sat_btn, 26);
        sViewsWithIds.put(R.id.radar_btn, 27);
        sViewsWithIds.put(R.id.radar_content_layout, 28);
        sViewsWithIds.put(R.id.radar_image, 29);
        sViewsWithIds.put(R.id.play_btn, 30);
        sViewsWithIds.put(R.id.radar_slider, 31);
        sViewsWithIds.put(R.id.radar_progressbar, 32);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
