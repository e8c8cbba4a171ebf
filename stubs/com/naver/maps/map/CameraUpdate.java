package com.naver.maps.map;

import com.naver.maps.geometry.LatLngBounds;

/**
 * Stand-in for the NAVER map SDK's CameraUpdate (not served here): a camera move to a position or
 * onto a box, applied by NaverMap.moveCamera.
 */
public final class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;

    private CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    public static CameraUpdate toCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null);
    }

    public static CameraUpdate fitBounds(LatLngBounds bounds) {
        return new CameraUpdate(null, bounds);
    }

    /** The stand-in draws nothing, so the move is not animated: the camera is set at once. */
    public CameraUpdate animate(CameraAnimation animation, long durationMillis) {
        return this;
    }
}
