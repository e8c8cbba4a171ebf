package com.naver.maps.map;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the NAVER map SDK's MapView (not served here): a plain FrameLayout that holds one
 * NaverMap, hands it to each map-ready callback from the main thread's queue and draws nothing. A
 * tap goes to the click listener of the topmost overlay within touch slop of it.
 */
public final class MapView extends FrameLayout {
    private final NaverMap naverMap;

    public MapView(Context context, NaverMapOptions options) {
        super(context);
        naverMap = new NaverMap(this, options);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(naverMap));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        List<Overlay> overlays = new ArrayList<>(naverMap.getOverlays());
        Collections.reverse(overlays); // the last added lies on top of its equals
        overlays.sort((a, b) -> Integer.compare(b.getZIndex(), a.getZIndex()));
        for (Overlay overlay : overlays) {
            PointF point = naverMap.toScreenLocation(overlay.getPosition());
            if (Math.hypot(point.x - event.getX(), point.y - event.getY()) <= slop && overlay.performClick()) {
                return true;
            }
        }
        return true;
    }
}
