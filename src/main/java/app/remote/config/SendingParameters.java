/*
 * Gson-mapped sending parameters: an optional battery low threshold, a list of
 * SendingConfigurations and an optional cap on packages per burst. All three fields are nullable
 * and mutable. They are compared, hashed and printed by value in declaration order.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import g0.j.b.g;

public final class SendingParameters {

    /**
     * Boxed Integer, so an absent key stays null rather than 0.
     */
    @SerializedName("battery_low_threshold")
    public Integer batteryLowThreshold;

    /**
     * List equality and hash depend on element order and on each SendingConfigurations' own equals
     * and hashCode.
     */
    @SerializedName("sending_configurations")
    public List<SendingConfigurations> sendingConfigurations;

    @SerializedName("max_packages_in_burst")
    public Integer maxPackagesInBurst;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendingParameters) {
                SendingParameters sendingParameters = (SendingParameters) obj;
                return g.a(this.batteryLowThreshold, sendingParameters.batteryLowThreshold)
                        && g.a(this.sendingConfigurations, sendingParameters.sendingConfigurations)
                        && g.a(this.maxPackagesInBurst, sendingParameters.maxPackagesInBurst);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer batteryLowThreshold = this.batteryLowThreshold;
        // Example: batteryLowThreshold 20, list null and maxPackagesInBurst 3 give (20*31 + 0)*31
        // + 3 = 19223.
        int hashCode = (batteryLowThreshold != null ? batteryLowThreshold.hashCode() : 0) * 31;
        List<SendingConfigurations> sendingConfigurations = this.sendingConfigurations;
        int withSendingConfigurations = ((sendingConfigurations != null ? sendingConfigurations.hashCode() : 0) + hashCode) * 31;
        Integer maxPackagesInBurst = this.maxPackagesInBurst;
        return withSendingConfigurations + (maxPackagesInBurst != null ? maxPackagesInBurst.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints each entry of the list through SendingConfigurations.toString, and a null list
        // prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("SendingParameters(batteryLowThreshold=");
        sb.append(this.batteryLowThreshold);
        sb.append(", sendingConfigurations=");
        sb.append(this.sendingConfigurations);
        sb.append(", maxPackagesInBurst=");
        sb.append(this.maxPackagesInBurst);
        sb.append(")");
        return sb.toString();
    }
}
