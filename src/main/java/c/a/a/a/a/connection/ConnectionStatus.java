/*
 * Models a hearing-aid side's link status as one of two value classes. Connected carries a
 * signal-strength reading, and Disconnected carries a millisecond time taken from a Location. Each
 * class bases equals, hashCode and toString on its single field, so two statuses with the same
 * reading compare equal.
 */
package c.a.a.a.a.connection;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionStatus {
    public ConnectionStatus() {
    }

    /**
     * Both subclasses call this marker constructor with null, and it does the same as the
     * no-argument one.
     */
    public ConnectionStatus(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Disconnected extends ConnectionStatus {
        public final long lastConnectedTime;

        public Disconnected(long j) {
            super(null);
            this.lastConnectedTime = j;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Disconnected) && this.lastConnectedTime == ((Disconnected) obj).lastConnectedTime;
            }
            return true;
        }

        @Override
        public int hashCode() {
            long j = this.lastConnectedTime;
            // Folds the 64-bit time into 32 bits by XORing its high and low halves, as
            // Long.hashCode does. For example, 0x100000001 gives 0x100000000, which casts to 0.
            return (int) (j ^ (j >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder sb2 = Helpers.newBuilderFromString("Disconnected(lastConnectedTime=");
            return Helpers.appendAndFinish(sb2, this.lastConnectedTime, ")");
        }
    }

    public static final class Connected extends ConnectionStatus {
        public final int rssi;

        public Connected(int i) {
            super(null);
            this.rssi = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Connected) && this.rssi == ((Connected) obj).rssi;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.rssi;
        }

        @Override
        public String toString() {
            StringBuilder sb2 = Helpers.newBuilderFromString("Connected(rssi=");
            return Helpers.appendAndFinish(sb2, this.rssi, ")");
        }
    }
}
