/*
 * Immutable value that holds a battery reading for display: a level, a side and four flags.
 * Equality, hashing and the text form all cover the same six fields, so two instances with
 * matching values are interchangeable as map keys or in diff checks.
 */
package app.dashboard.battery;

import androidx.annotation.NonNull;

import com.ixtatix.domain.Side;

public final class BatteryStatusViewEntity {

    /**
     * Singleton holder with only a private constructor; it adds no members to the class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Default instance: level 0, both sides and all flags off.
     */
    public static final BatteryStatusViewEntity DEFAULT =
            new BatteryStatusViewEntity(0, Side.BOTH, false, false, false, false);

    /**
     * Battery level
     */
    public final int level;

    /**
     * Battery side
     */
    @NonNull
    public final Side side;

    /**
     * Filled from the constructor's isDangerous argument.
     */
    public final boolean isWarning;

    public final boolean isConnected;

    public final boolean isBluetoothEnabled;

    public final boolean isFinishedLoading;

    /**
     * Fields are stored as given; neither the level nor the side is range- or null-checked here.
     */
    public BatteryStatusViewEntity(int level, @NonNull Side side,
            boolean isDangerous,
            boolean isConnected, boolean bluetoothEnabled,
            boolean finishedLoading) {
        this.level = level;
        this.side = side;
        this.isWarning = isDangerous;
        this.isConnected = isConnected;
        this.isBluetoothEnabled = bluetoothEnabled;
        this.isFinishedLoading = finishedLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BatteryStatusViewEntity) {
            BatteryStatusViewEntity otherViewEntity = (BatteryStatusViewEntity) other;
            // Enum sides compare by identity, which matches equals for enum constants.
            return level == otherViewEntity.level
                    && side == otherViewEntity.side
                    && isWarning == otherViewEntity.isWarning
                    && isConnected == otherViewEntity.isConnected
                    && isBluetoothEnabled == otherViewEntity.isBluetoothEnabled
                    && isFinishedLoading == otherViewEntity.isFinishedLoading;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals with the usual 31 multiplier, so equal entities hash
        // alike; for example level 1 with side hash h and all flags false gives ((((31 + h) * 31)
        // * 31) * 31) * 31.
        int result = level;
        // A null side contributes 0 rather than throwing, despite the NonNull annotation.
        result = 31 * result + (side != null ? side.hashCode() : 0);
        result = 31 * result + (isWarning ? 1 : 0);
        result = 31 * result + (isConnected ? 1 : 0);
        result = 31 * result + (isBluetoothEnabled ? 1 : 0);
        result = 31 * result + (isFinishedLoading ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BatteryStatusViewEntity(");
        builder.append("level=");
        builder.append(level);
        builder.append(", side=");
        builder.append(side);
        builder.append(", isWarning=");
        builder.append(isWarning);
        builder.append(", isConnected=");
        builder.append(isConnected);
        // The last two labels use the constructor parameter names, not the field names
        // isBluetoothEnabled and isFinishedLoading.
        builder.append(", bluetoothEnabled=");
        builder.append(isBluetoothEnabled);
        builder.append(", finishedLoading=");
        builder.append(isFinishedLoading);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
