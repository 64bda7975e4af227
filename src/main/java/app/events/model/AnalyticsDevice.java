/*
 * Value object pairing a device Side with a serial number, with equality, hash and text form all
 * taken from both fields; the mask constructor can drop the serial number, the marker one cannot.
 */
package app.events.model;

import com.ixtatix.domain.Side;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDevice {
    public final Side side;
    public final String serialNumber;

    public AnalyticsDevice(Side side, String serialNumber, int mask) {
        // Bit 2 of the mask means the serial number is left at its default (null)
        String resolvedSerialNumber = (mask & 2) != 0 ? null : serialNumber;
        this.side = side;
        this.serialNumber = resolvedSerialNumber;
    }

    /**
     * Assigns both values as given; the marker argument is not read.
     */
    public AnalyticsDevice(Side side, String serialNumber, DefaultConstructorMarker marker) {
        this.side = side;
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object anyOther) {
        if (this != anyOther) {
            if (anyOther instanceof AnalyticsDevice) {
                AnalyticsDevice other = (AnalyticsDevice) anyOther;
                if (!Intrinsics.areEqual(this.side, other.side) || !Intrinsics.areEqual((Object) this.serialNumber, (Object) other.serialNumber)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Side side = this.side;
        int sideHash = side != null ? side.hashCode() : 0;
        String str = this.serialNumber;
        int strHash = str != null ? str.hashCode() : 0;
        return sideHash * 31 + strHash;
    }

    @Override
    public String toString() {
        return c.b.a.a.a.a(c.b.a.a.a.a("AnalyticsDevice(side=").append(this.side).append(", serialNumber="), this.serialNumber, ")");
    }
}
