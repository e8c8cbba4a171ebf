package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' AdView (ad service, not rebuilt): a banner view that loads no ad.
 * Each loadAd reports a failed load to the listener from the main thread's queue.
 */
public final class AdView extends FrameLayout {
    /** The code the stand-in reports: no ad to show. */
    private static final int NO_FILL = 3;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Always null: no ad is ever loaded. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** Releases the view: a failed load still queued is no longer reported. */
    public void destroy() {
        adListener = null;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(NO_FILL, "No ad: ads are not served here"));
            }
        });
    }
}
