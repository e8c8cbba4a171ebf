package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize (ad service, not rebuilt): a banner's size in dp. */
public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
