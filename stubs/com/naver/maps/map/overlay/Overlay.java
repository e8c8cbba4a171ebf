package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

/**
 * Stand-in for the NAVER map SDK's Overlay (not served here): something placed on a NaverMap at a
 * position, with a tag, a z-index and a click listener. Nothing is drawn.
 */
public abstract class Overlay {
    public interface OnClickListener {
        boolean onClick(Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private int zIndex;
    private OnClickListener onClickListener;

    public abstract LatLng getPosition();

    /** Puts the overlay on the map, or takes it off with null. */
    public void setMap(NaverMap map) {
        if (this.map != null) {
            this.map.getOverlays().remove(this);
        }
        this.map = map;
        if (map != null) {
            map.getOverlays().add(this);
        }
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    /** Runs the click listener; true when it took the click. */
    public boolean performClick() {
        return onClickListener != null && onClickListener.onClick(this);
    }
}
