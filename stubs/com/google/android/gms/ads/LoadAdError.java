package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (ad service, not rebuilt): why no ad was loaded. */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
