package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ResponseInfo (ad service, not rebuilt). The stand-in AdView never has one. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
