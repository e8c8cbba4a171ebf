/*
 * Points to one indoor level by a region plus zone and level indices, resolving the zone and level
 * from the region's arrays on each call.
 */
package app.map;

import com.naver.maps.map.indoor.IndoorLevel;
import com.naver.maps.map.indoor.IndoorRegion;
import com.naver.maps.map.indoor.IndoorZone;

public final class IndoorLevelRef {
    public final IndoorRegion region;
    public final int zoneIndex;
    public final int levelIndex;

    public IndoorLevelRef(IndoorRegion region2, int zoneIndex2, int levelIndex2) {
        this.region = region2;
        this.zoneIndex = zoneIndex2;
        this.levelIndex = levelIndex2;
    }

    public IndoorLevel getLevel() {
        // Indices are not checked at construction, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException here.
        return getZone().getLevels()[this.levelIndex];
    }

    public int getLevelIndex() {
        return this.levelIndex;
    }

    public IndoorZone getZone() {
        return this.region.getZones()[this.zoneIndex];
    }
}
