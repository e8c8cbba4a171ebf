package com.naver.maps.map;

/** Stand-in for the NAVER map SDK's NaverMapOptions (not served here): the settings a new map starts with. */
public final class NaverMapOptions {
    boolean nightModeEnabled;
    NaverMap.MapType mapType = NaverMap.MapType.Navi;
    int backgroundResource = NaverMap.DEFAULT_BACKGROUND_DRAWABLE_LIGHT;

    public NaverMapOptions nightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
        return this;
    }

    public NaverMapOptions mapType(NaverMap.MapType type) {
        mapType = type;
        return this;
    }

    public NaverMapOptions backgroundResource(int resId) {
        backgroundResource = resId;
        return this;
    }
}
