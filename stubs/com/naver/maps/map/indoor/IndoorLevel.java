package com.naver.maps.map.indoor;

/** Stand-in for the NAVER map SDK's IndoorLevel (not served here): one floor of an indoor zone. */
public final class IndoorLevel {
}
