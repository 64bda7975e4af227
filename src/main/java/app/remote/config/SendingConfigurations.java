/*
 * Gson-mapped sending rule made of a nested MatchCriteria, a maximum package size and a sending
 * interval in seconds. Both the outer and the nested class compare, hash and print by value. Each
 * MatchCriteria condition is a boxed Boolean, so it has three states: true, false, or null when
 * its key is absent. The outer class builds its equality and hash from the nested class's own
 * methods.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class SendingConfigurations {

    @SerializedName("match_criteria")
    public MatchCriteria matchCriteria;

    /**
     * Both ints stay 0 when their keys are absent.
     */
    @SerializedName("max_package_size")
    public int maxPackageSize;

    @SerializedName("sending_interval_in_seconds")
    public int sendingIntervalInSeconds;

    /**
     * Conditions come from the keys is_charging, is_foreground, is_above_battery_threshold and
     * is_wifi. The methods below take them in the order charging, foreground, battery threshold,
     * wifi, not in declaration order.
     */
    public static final class MatchCriteria {

        @SerializedName("is_above_battery_threshold")
        public Boolean isAboveBatteryThreshold;

        @SerializedName("is_charging")
        public Boolean isCharging;

        @SerializedName("is_foreground")
        public Boolean isForeground;

        @SerializedName("is_wifi")
        public Boolean isWifi;

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MatchCriteria) {
                    MatchCriteria matchCriteria = (MatchCriteria) obj;
                    // Each condition is compared through g.a, so null and false are distinct
                    // values to the check.
                    return g.a(this.isCharging, matchCriteria.isCharging)
                            && g.a(this.isForeground, matchCriteria.isForeground)
                            && g.a(this.isAboveBatteryThreshold, matchCriteria.isAboveBatteryThreshold)
                            && g.a(this.isWifi, matchCriteria.isWifi);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Boolean isCharging = this.isCharging;
            // Boolean.hashCode is 1231 for true and 1237 for false, and null counts 0. Example:
            // with only isWifi true, the result is 1231; with only isCharging false, it is
            // 1237*29791.
            int hashCode = (isCharging != null ? isCharging.hashCode() : 0) * 31;
            Boolean isForeground = this.isForeground;
            int withForeground = ((isForeground != null ? isForeground.hashCode() : 0) + hashCode) * 31;
            Boolean isAboveBatteryThreshold = this.isAboveBatteryThreshold;
            int withBatteryThreshold = ((isAboveBatteryThreshold != null ? isAboveBatteryThreshold.hashCode() : 0) + withForeground) * 31;
            Boolean isWifi = this.isWifi;
            return withBatteryThreshold + (isWifi != null ? isWifi.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MatchCriteria(isCharging=");
            sb.append(this.isCharging);
            sb.append(", isForeground=");
            sb.append(this.isForeground);
            sb.append(", isAboveBatteryThreshold=");
            sb.append(this.isAboveBatteryThreshold);
            sb.append(", isWifi=");
            sb.append(this.isWifi);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendingConfigurations) {
                SendingConfigurations sendingConfigurations = (SendingConfigurations) obj;
                // matchCriteria is compared first through g.a, then the two ints with ==.
                return g.a(this.matchCriteria, sendingConfigurations.matchCriteria) && this.maxPackageSize == sendingConfigurations.maxPackageSize && this.sendingIntervalInSeconds == sendingConfigurations.sendingIntervalInSeconds;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MatchCriteria matchCriteria = this.matchCriteria;
        // Example: matchCriteria null, maxPackageSize 10 and sendingIntervalInSeconds 60 give
        // ((0*31 + 10)*31) + 60 = 370.
        return ((((matchCriteria != null ? matchCriteria.hashCode() : 0) * 31) + this.maxPackageSize) * 31) + this.sendingIntervalInSeconds;
    }

    @Override
    public final String toString() {
        // The interval and the closing parenthesis are handed to Helpers.appendIntAndString.
        return Helpers.appendIntAndString(
                Helpers.newBuilderFromString("SendingConfigurations(matchCriteria=").append(this.matchCriteria)
                        .append(", maxPackageSize=").append(this.maxPackageSize)
                        .append(", sendingIntervalInSeconds="),
                this.sendingIntervalInSeconds,
                ")");
    }
}
