package com.naver.maps.map.overlay;

import android.graphics.PointF;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

/**
 * Stand-in for the NAVER map SDK's InfoWindow (not served here): opened on a map, it asks its
 * adapter for its view and keeps that view in memory; nothing is drawn.
 */
public final class InfoWindow extends Overlay {
    /** Makes the view an info window shows. */
    public abstract static class ViewAdapter {
        public abstract View getView(InfoWindow infoWindow);
    }

    private LatLng position;
    private PointF anchor;
    private ViewAdapter adapter;
    private View view;

    @Override
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public ViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void open(NaverMap map) {
        setMap(map);
        view = adapter.getView(this);
    }
}
