/*
 * Holds the connection flag, last connection time and distance for one hearing aid side. Each of
 * these may be null, and equality is by value. The masked constructor lets callers force any
 * subset of the fields to null.
 */
package c.a.a1.x.findmyhearingaids;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class for representing data of single status view in find my hearing aids view.
 *
 */
public final class FindMyNorveRoStatusViewEntity {

    public final Boolean isConnected;
    public final Long lastConnectedTime;
    public final HearingAidDistance distance;

    /**
     * The last argument is a bitmask: bit 1 clears isConnected, bit 2 clears lastConnectedTime and
     * bit 4 clears distance, so mask 5 keeps only lastConnectedTime.
     */
    public FindMyNorveRoStatusViewEntity(Boolean bool, Long l, HearingAidDistance hearingAidDistance, int i) {
        // A set bit overrides whatever was passed, so a call with true, 10L, a distance and mask 1
        // stores isConnected as null.
        bool = (i & 1) != 0 ? null : bool;
        l = (i & 2) != 0 ? null : l;
        hearingAidDistance = (i & 4) != 0 ? null : hearingAidDistance;
        this.isConnected = bool;
        this.lastConnectedTime = l;
        this.distance = hearingAidDistance;
    }

    public FindMyNorveRoStatusViewEntity() {
        // Mask 7 sets all three bits, so every field starts null.
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FindMyNorveRoStatusViewEntity) {
                FindMyNorveRoStatusViewEntity findMyNorveRoStatusViewEntity = (FindMyNorveRoStatusViewEntity) obj;
                // areEqual accepts nulls, so two entities built with the no-argument constructor
                // are equal.
                if (Intrinsics.areEqual(this.isConnected, findMyNorveRoStatusViewEntity.isConnected) && Intrinsics.areEqual(this.lastConnectedTime, findMyNorveRoStatusViewEntity.lastConnectedTime) && Intrinsics.areEqual(this.distance, findMyNorveRoStatusViewEntity.distance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting at 0 means a null distance adds nothing; a null Boolean or Long likewise counts
        // as 0 in the 31-based fold.
        int hashCode = 0;
        Boolean bool = this.isConnected;
        int hashCode2 = ((bool != null ? bool.hashCode() : 0) * 31);
        Long l = this.lastConnectedTime;
        hashCode2 = ((hashCode2 + (l != null ? l.hashCode() : 0)) * 31);
        HearingAidDistance hearingAidDistance = this.distance;
        if (hearingAidDistance != null) {
            hashCode = hearingAidDistance.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.stringBuilder("FindMyNorveRoStatusViewEntity(isConnected=");
        sb.append(this.isConnected);
        sb.append(", lastConnectedTime=");
        sb.append(this.lastConnectedTime);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(")");
        return sb.toString();
    }

}
