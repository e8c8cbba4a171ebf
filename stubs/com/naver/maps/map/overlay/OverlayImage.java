package com.naver.maps.map.overlay;

/** Stand-in for the NAVER map SDK's OverlayImage (not served here): an image named by its drawable resource. */
public final class OverlayImage {
    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }
}
