package com.kakao.adfit.ads;

/** Stand-in for Kakao AdFit's AdListener (ad service, not rebuilt): told how a BannerAdView's load ended. */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
