package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/** Stand-in for the NAVER map SDK's CameraPosition (not served here): where the camera looks, at which zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
