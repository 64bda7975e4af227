/*
 * Holds bass, mid and treble gain values in decibels as an immutable value, compared and hashed
 * field by field in the same way as BandAttenuationEntity.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;

public final class BandGainEntity {
    public final int bassDb;
    public final int midDb;
    public final int trebleDb;

    public BandGainEntity(int bassDb, int midDb, int trebleDb) {
        this.bassDb = bassDb;
        this.midDb = midDb;
        this.trebleDb = trebleDb;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another BandGainEntity can match, so an attenuation entity with identical numbers
        // counts as a different value.
        if (!(other instanceof BandGainEntity)) {
            return false;
        }
        BandGainEntity bandGainEntity = (BandGainEntity) other;
        if (this.bassDb == bandGainEntity.bassDb && this.midDb == bandGainEntity.midDb && this.trebleDb == bandGainEntity.trebleDb) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Negative values and int overflow only change the hash, never equality. For example -2,
        // 0, 5 gives (-2*31+0)*31+5 = -1917.
        return (((this.bassDb * 31) + this.midDb) * 31) + this.trebleDb;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("BandGainEntity(bassDb=");
        sb.append(this.bassDb);
        sb.append(", midDb=");
        sb.append(this.midDb);
        sb.append(", trebleDb=");
        return Outline.appendIntAndClose(sb, this.trebleDb, ")");
    }
}
