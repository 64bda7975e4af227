/*
 * Value key pairing two hearing aids, so that a pair can index a hash map or set.
 */
package c.i.a.a.audible.scan.key;

import androidx.annotation.NonNull;

import app.ble.hearingaid.HearingAid;

/**
 * Key made of two hearing aids, for use in hash-based collections.
 */
public class PairKey {

    @NonNull
    public final HearingAid first;
    @NonNull
    public final HearingAid second;

    public PairKey(@NonNull final HearingAid first, @NonNull final HearingAid second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PairKey pairKey = (PairKey) o;

        // Order matters: (a, b) and (b, a) are different keys.
        if (!first.equals(pairKey.first)) return false;
        return second.equals(pairKey.second);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual 31 multiplier, so keys that are equal under equals
        // get the same hash.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }
}
