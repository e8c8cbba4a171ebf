/*
 * Holds the map's control and gesture switches in plain fields; both friction getters return 0,
 * since no setter here assigns them.
 */
package com.naver.maps.map;

/** Stand-in for the NAVER map SDK's UiSettings (not served here): the map's control and gesture switches. */
public final class UiSettings {
    boolean compassEnabled;
    boolean locationButtonEnabled;
    boolean rotateGesturesEnabled;
    boolean scrollGesturesEnabled;
    boolean zoomControlEnabled;
    boolean zoomGesturesEnabled;
    float scrollGesturesFriction;
    float zoomGesturesFriction;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setLocationButtonEnabled(boolean enabled) {
        locationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public float getScrollGesturesFriction() {
        return scrollGesturesFriction;
    }

    public float getZoomGesturesFriction() {
        return zoomGesturesFriction;
    }
}
