package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

/**
 * Stand-in for Kakao AdFit's BannerAdView (ad service, not rebuilt): a banner view that loads no
 * ad. Each loadAd reports a failed load to the listener from the main thread's queue, unless the
 * view was destroyed by then.
 */
public final class BannerAdView extends FrameLayout {
    /** The code the stand-in reports: no ad to show. */
    private static final int NO_AD = 1;

    private String clientId;
    private AdListener adListener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailed(NO_AD);
            }
        });
    }

    /** No ad is shown, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
