/*
 * Java handle for a native map source. A private constructor wraps a native pointer, and native
 * methods set and read the URL and implement finalize.
 */
package com.naver.maps.map.style.sources;

import androidx.annotation.Keep;

import jni.JniConstructor;

@Keep
public class MeshObjectSource extends Source {
    @JniConstructor
    private MeshObjectSource(long nativePtr) {
        super(nativePtr);
    }

    public native String nativeGetUrl();

    public native void initialize(String url, Object options, int requestProfileIndex);

    @Override
    public native void finalize() throws Throwable;

}
