package com.naver.maps.map;

/** Stand-in for the NAVER map SDK's OnMapReadyCallback (not served here). */
public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
