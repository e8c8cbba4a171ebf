package com.naver.maps.map.indoor;

/** Stand-in for the NAVER map SDK's IndoorZone (not served here): the levels of one indoor zone. */
public final class IndoorZone {
    private final IndoorLevel[] levels;

    public IndoorZone(IndoorLevel[] levels) {
        this.levels = levels;
    }

    public IndoorLevel[] getLevels() {
        return levels;
    }
}
