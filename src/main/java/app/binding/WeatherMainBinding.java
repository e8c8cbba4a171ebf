/*
 * Wires the wide nation-map layout into AbstractWeatherMapBinding. mapBindings fills a 14-slot
 * array with the root, the included progress animation's child binding and twelve views. The
 * constructor passes them to the base, registers the animation as a contained binding, tags the
 * root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's flag first and then the animation binding. No variables or observed fields exist,
 * so the flags are the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

/**
 * Binding for layout-w600dp/activity_nation, the two maps side by side. Slot 0 is the root, which
 * holds the included progress animation (slot 1); 2 to 13 are the ids below.
 */
public class WeatherMainBinding extends AbstractWeatherMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Include index 0 places the progress animation directly in the root, at slot 1 right
        // after it.
        sIncludes.setIncludes(0,
                new String[] {"progress_lottie"},
                new int[] {1},
                new int[] {R.layout.progress_lottie});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.region_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.weather_map_layout, 6);
        sViewsWithIds.put(R.id.wf_msg, 7);
        sViewsWithIds.put(R.id.choose_air_group, 8);
        sViewsWithIds.put(R.id.pm10_btn, 9);
        sViewsWithIds.put(R.id.pm25_btn, 10);
        sViewsWithIds.put(R.id.air_map_layout, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.adfitView, 13);
    }

    public WeatherMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WeatherMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base of one local field, where the other bindings pass 0. Slots again
        // follow the base's parameter order, starting with the two ad views at slots 12 and 13.
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[12]
                , (com.kakao.adfit.ads.ba.BannerAdView) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (LottieBaseBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressLottie);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 instead of 0x1. Any nonzero value still counts as pending, because
            // hasPendingBindings and executeBindings only test or clear the whole value.
            mDirtyFlags = 0x2L;
        }
        // The animation is invalidated too, so the next rebind also redoes it. Its own rebind
        // requests reach this binding through setContainedBinding.
        progressLottie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLottie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flag is cleared before the animation's bindings run, because this binding
        // has nothing of its own to apply.
        executeBindingsOn(progressLottie);
    }
}
