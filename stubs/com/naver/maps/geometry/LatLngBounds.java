package com.naver.maps.geometry;

/** Stand-in for the NAVER map SDK's LatLngBounds (not served here): the box between two corners. */
public final class LatLngBounds {
    public final LatLng southWest;
    public final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public LatLng getNorthWest() {
        return new LatLng(northEast.latitude, southWest.longitude);
    }

    public LatLng getSouthEast() {
        return new LatLng(southWest.latitude, northEast.longitude);
    }
}
