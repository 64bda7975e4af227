/*
 * An immutable triple of formatted low, mid and high strings for one side of a program. It is
 * compared and hashed by text, so two separately built triples with the same strings count as
 * equal.
 */
package app.lorranor.overview;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LorranorFrequencies {
    public static final Companion Companion = new Companion(null);
    /**
     * Marks a side with no data by a dash in each slot. It is one shared instance, but equals
     * compares text, so a fresh triple of dashes also matches it.
     */
    public static final LorranorFrequencies EMPTY = new LorranorFrequencies("-", "-", "-");
    public final String high;
    public final String low;
    public final String mid;

    /**
     * Arguments come in low, mid, high order while the fields are declared high, low, mid. All
     * three are Strings, so swapped arguments would mix bands without any error.
     */
    public LorranorFrequencies(String low, String mid, String high) {
        Intrinsics.checkParameterIsNotNull(low, "low");
        Intrinsics.checkParameterIsNotNull(mid, "mid");
        Intrinsics.checkParameterIsNotNull(high, "high");
        this.low = low;
        this.mid = mid;
        this.high = high;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LorranorFrequencies) || !Intrinsics.areEqual(this.low, ((LorranorFrequencies) other).low) || !Intrinsics.areEqual(this.mid, ((LorranorFrequencies) other).mid) || !Intrinsics.areEqual(this.high, ((LorranorFrequencies) other).high)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.low;
        int i = 0;
        // Nested multiplier of 31: (low hash times 31 plus mid hash) times 31 plus high hash.
        // Hashes 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.mid;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.high;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.startBuilder("LorranorFrequencies(low=");
        sb.append(this.low);
        sb.append(", mid=");
        sb.append(this.mid);
        sb.append(", high=");
        return Helpers.finishBuilder(sb, this.high, ")");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
