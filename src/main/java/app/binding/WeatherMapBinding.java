/*
 * Binds the weather map screen: it maps 14 slots from the view tree, passes them to the parent by
 * position, keeps the root and registers the included progressLottie binding as a child. Unlike
 * the other screens here, the include sits directly under the root, so slot 0 is both the root and
 * the include's container. A rebind only clears the dirty flags and forwards to progressLottie,
 * and hasPendingBindings() stays true while either this binding's flags or the include's are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.dormeno.weather.R;

public class WeatherMapBinding extends AbstractWeatherMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot plan: 0 the root, 1 the progress_lottie include, 2 to 13 the views by id. For
        // example bindings[8], from choose_air_group, becomes airGroup, with its two buttons at 9
        // and 10.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0,
                new String[]{"progress_lottie"},
                new int[]{1},
                new int[]{R.layout.progress_lottie});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.region_layout, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.weather_map_layout, 6);
        viewsWithIds.put(R.id.wf_msg, 7);
        viewsWithIds.put(R.id.choose_air_group, 8);
        viewsWithIds.put(R.id.pm10_btn, 9);
        viewsWithIds.put(R.id.pm25_btn, 10);
        viewsWithIds.put(R.id.air_map_layout, 11);
        viewsWithIds.put(R.id.adView, 12);
        viewsWithIds.put(R.id.adfitView, 13);
    }
    public WeatherMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public WeatherMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which invalidateAll() relies on when it sets 0x2. Slots
        // reach the parent by position, so bindings[7], from wf_msg, arrives as the wfMessage
        // parameter and is stored in wfMsg.
        super(bindingComponent, root, 1
                , (AdView) bindings[12]
                , (BannerAdView) bindings[13]
                , (MaterialCardView) bindings[11]
                , (AppBarLayout) bindings[2]
                , (MaterialButtonToggleGroup) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (LottieBaseBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (Toolbar) bindings[3]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressLottie);
        setRootTag(root);
        // This runs last, after the include is registered, because invalidateAll() invalidates that include.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // The only work in a pass is the include's, run after this binding's flags are zeroed.
        ViewDataBinding.executeBindingsOn(this.progressLottie);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts even when this binding's own flags are clear.
        if (this.progressLottie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 shifted left by the local field count of 1 passed to super.
            this.dirtyFlags = 0x2L;
        }
        this.progressLottie.invalidateAll();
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
