package com.naver.maps.geometry;

/** Stand-in for the NAVER map SDK's LatLng (not served here): a latitude/longitude pair in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
