package com.naver.maps.map.indoor;

/** Stand-in for the NAVER map SDK's IndoorRegion (not served here): a building's indoor zones. */
public final class IndoorRegion {
    private final IndoorZone[] zones;

    public IndoorRegion(IndoorZone[] zones) {
        this.zones = zones;
    }

    public IndoorZone[] getZones() {
        return zones;
    }
}
