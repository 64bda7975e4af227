/*
 * Records one battery reading: its level, which side's aid it came from, and whether it is a
 * warning. It is an immutable value with field-by-field equality.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import com.ixtatix.domain.Side;
import g0.j.b.Intrinsics;

public final class BatteryEvent {
    public final int level;
    public final Side side;
    public final boolean warning;

    public BatteryEvent(int level, Side side, boolean warning) {
        Intrinsics.d(side, "side");
        this.level = level;
        this.side = side;
        this.warning = warning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryEvent)) {
            return false;
        }
        BatteryEvent batteryEvent = (BatteryEvent) other;
        // All three fields must match, so a repeated reading at the same level with a different
        // warning flag counts as a distinct event.
        if (this.level != batteryEvent.level || !Intrinsics.a(this.side, batteryEvent.side) || this.warning != batteryEvent.warning) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int sideHash;
        int levelHash = this.level * 31;
        Side sideValue = this.side;
        if (sideValue != null) {
            sideHash = sideValue.hashCode();
        } else {
            sideHash = 0;
        }
        // Folds level, side and the warning flag (as 0 or 1) with multiplier 31. For level 50,
        // side hash h and a warning, the result is (50*31 + h)*31 + 1.
        int combined = (levelHash + sideHash) * 31;
        int warningHash = this.warning ? 1 : 0;
        return combined + warningHash;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("BatteryEvent(level=");
        sb.append(this.level);
        sb.append(", side=");
        sb.append(this.side);
        // The label reads isWarning while the field is named warning, so log text and field names
        // differ.
        sb.append(", isWarning=");
        return Outline.appendBooleanAndClose(sb, this.warning, ")");
    }
}
