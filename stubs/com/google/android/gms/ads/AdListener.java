package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (ad service, not rebuilt): told how an AdView's load ended. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
