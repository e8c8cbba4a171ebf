package com.naver.maps.map.overlay;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;

/** Stand-in for the NAVER map SDK's Marker (not served here): a pin kept in memory, not drawn. */
public final class Marker extends Overlay {
    private LatLng position;
    private OverlayImage icon;
    private String captionText;
    private PointF anchor;

    @Override
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }
}
