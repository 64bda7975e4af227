/*
 * Holds three integer decibel values for bass, mid and treble as an immutable value with
 * field-by-field equality, hashing and a readable string.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;

public final class BandAttenuationEntity {
    public final int bassDb;
    public final int midDb;
    public final int trebleDb;

    public BandAttenuationEntity(int bassDb, int midDb, int trebleDb) {
        this.bassDb = bassDb;
        this.midDb = midDb;
        this.trebleDb = trebleDb;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test means a BandGainEntity with the same three numbers is never equal to
        // this, even though its hash is the same.
        if (!(other instanceof BandAttenuationEntity)) {
            return false;
        }
        BandAttenuationEntity bandAttenuationEntity = (BandAttenuationEntity) other;
        if (this.bassDb == bandAttenuationEntity.bassDb && this.midDb == bandAttenuationEntity.midDb && this.trebleDb == bandAttenuationEntity.trebleDb) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. For example 1, 2, 3 gives
        // (1*31+2)*31+3 = 1026, and equal fields always give equal hashes.
        return (((this.bassDb * 31) + this.midDb) * 31) + this.trebleDb;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("BandAttenuationEntity(bassDb=");
        sb.append(this.bassDb);
        sb.append(", midDb=");
        sb.append(this.midDb);
        sb.append(", trebleDb=");
        return Outline.appendIntAndClose(sb, this.trebleDb, ")");
    }
}
