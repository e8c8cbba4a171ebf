package com.naver.maps.map.style.sources;

/**
 * Stand-in for the NAVER map SDK's style Source (not served here): the base of the sources its
 * native renderer creates, holding the pointer to the native object.
 */
public abstract class Source {
    protected final long nativePtr;

    protected Source(long nativePtr) {
        this.nativePtr = nativePtr;
    }
}
