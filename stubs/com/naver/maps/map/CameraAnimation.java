package com.naver.maps.map;

/** Stand-in for the NAVER map SDK's CameraAnimation (not served here). The stand-in map moves at once. */
public enum CameraAnimation {
    Linear
}
