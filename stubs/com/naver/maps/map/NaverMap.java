package com.naver.maps.map;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NAVER map SDK's NaverMap (not served here). It keeps the camera, the settings
 * and the overlays in memory and draws nothing. Screen positions follow the Web Mercator
 * projection with 256-pixel tiles over the MapView's size; after each camera move the
 * camera-idle listeners are called from the main thread's queue, as a map does once it stops.
 */
public final class NaverMap {
    public static final int DEFAULT_BACKGROUND_DRAWABLE_LIGHT = android.R.color.background_light;
    public static final int DEFAULT_BACKGROUND_DRAWABLE_DARK = android.R.color.background_dark;

    public enum MapType {
        Navi
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<Overlay> overlays = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private MapType mapType;
    private boolean nightModeEnabled;
    private int backgroundColor;
    private int backgroundResource;

    NaverMap(MapView mapView, NaverMapOptions options) {
        this.mapView = mapView;
        mapType = options.mapType;
        nightModeEnabled = options.nightModeEnabled;
        backgroundResource = options.backgroundResource;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(MapType type) {
        mapType = type;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setBackgroundResource(int resId) {
        backgroundResource = resId;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            cameraPosition = update.position;
        } else {
            cameraPosition = fit(update.bounds);
        }
        mainHandler.post(() -> {
            for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                listener.onCameraIdle();
            }
        });
    }

    /** The part of the map the view shows at the current camera. */
    public LatLngBounds getContentBounds() {
        PointF center = project(cameraPosition.target, cameraPosition.zoom);
        float halfWidth = mapView.getWidth() / 2f;
        float halfHeight = mapView.getHeight() / 2f;
        LatLng northWest = unproject(center.x - halfWidth, center.y - halfHeight, cameraPosition.zoom);
        LatLng southEast = unproject(center.x + halfWidth, center.y + halfHeight, cameraPosition.zoom);
        return new LatLngBounds(new LatLng(southEast.latitude, northWest.longitude),
                new LatLng(northWest.latitude, southEast.longitude));
    }

    /** The overlays on this map, in the order they were added (kept in memory, drawn by nobody). */
    public List<Overlay> getOverlays() {
        return overlays;
    }

    /** Where a point of the map lies in the view, in pixels from its top left corner. */
    PointF toScreenLocation(LatLng latLng) {
        PointF center = project(cameraPosition.target, cameraPosition.zoom);
        PointF point = project(latLng, cameraPosition.zoom);
        return new PointF(point.x - center.x + mapView.getWidth() / 2f,
                point.y - center.y + mapView.getHeight() / 2f);
    }

    // Centers the box and takes the largest zoom at which it fits the view (the zoom is kept while
    // the view has no size yet).
    private CameraPosition fit(LatLngBounds bounds) {
        PointF southWest = project(bounds.southWest, 0);
        PointF northEast = project(bounds.northEast, 0);
        LatLng center = unproject((southWest.x + northEast.x) / 2, (southWest.y + northEast.y) / 2, 0);
        double zoom = cameraPosition.zoom;
        if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            double scale = Math.min(mapView.getWidth() / Math.max(northEast.x - southWest.x, 1e-9),
                    mapView.getHeight() / Math.max(southWest.y - northEast.y, 1e-9));
            zoom = Math.log(scale) / Math.log(2);
        }
        return new CameraPosition(center, zoom);
    }

    private static PointF project(LatLng latLng, double zoom) {
        double worldSize = 256 * Math.pow(2, zoom);
        double sinLatitude = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180) / 360 * worldSize;
        double y = (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * worldSize;
        return new PointF((float) x, (float) y);
    }

    private static LatLng unproject(double x, double y, double zoom) {
        double worldSize = 256 * Math.pow(2, zoom);
        double longitude = x / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
