/*
 * Describes one consent of a given ConsentType: whether it was granted and whether it has expired.
 * It is an immutable value compared on all three fields.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import com.ixtatix.domain.ConsentType;
import g0.j.b.Intrinsics;

public final class Consent {
    public final boolean expired;
    public final boolean granted;
    public final ConsentType type;

    // Bit 4 of the mask makes expired default to false.
    public Consent(ConsentType consentType, boolean granted, boolean expired, int mask) {
        // Only the value 4 in the mask is tested. Mask 4 or 6 forces expired to false, while mask
        // 0 or 2 keeps the passed value; granted is always passed through unchanged.
        this(consentType, granted, (mask & 4) != 0 ? false : expired);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Consent)) {
            return false;
        }
        Consent consent = (Consent) other;
        // Type, grant and expiry must all match, so a granted consent and an expired copy of it
        // are unequal.
        if (!Intrinsics.a(this.type, consent.type) || this.granted != consent.granted || this.expired != consent.expired) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ConsentType consentType = this.type;
        int hashCode = (consentType != null ? consentType.hashCode() : 0) * 31;
        int grantedHash = this.granted ? 1 : 0;
        int combined = (hashCode + grantedHash) * 31;
        int expiredHash = this.expired ? 1 : 0;
        return combined + expiredHash;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("Consent(type=");
        sb.append(this.type);
        sb.append(", isGranted=");
        sb.append(this.granted);
        sb.append(", isExpired=");
        return Outline.appendBooleanAndClose(sb, this.expired, ")");
    }

    /**
     * This is the main constructor; the mask form above delegates here after applying its default.
     */
    public Consent(ConsentType type, boolean granted, boolean expired) {
        Intrinsics.d(type, "type");
        this.type = type;
        this.granted = granted;
        this.expired = expired;
    }
}
