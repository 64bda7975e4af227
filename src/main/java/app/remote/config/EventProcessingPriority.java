/*
 * Gson-mapped priority entry with a name, an amount limit and a time limit in seconds, compared,
 * hashed and printed by value in that field order.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class EventProcessingPriority {

    /**
     * Primitive ints stay 0 when their key is absent, so a zero limit cannot be told apart from a
     * missing one.
     */
    @SerializedName("amount_limit")
    public int amountLimit;

    @SerializedName("name")
    public String name;

    @SerializedName("time_limit_in_seconds")
    public int timeLimitInSeconds;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventProcessingPriority) {
                EventProcessingPriority eventProcessingPriority = (EventProcessingPriority) obj;
                // The two ints are compared directly, and name goes through g.areEqual, so a null
                // name matches only what g.areEqual accepts.
                return this.amountLimit == eventProcessingPriority.amountLimit && g.areEqual(this.name, eventProcessingPriority.name) && this.timeLimitInSeconds == eventProcessingPriority.timeLimitInSeconds;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: amountLimit 2, name null, timeLimitInSeconds 5 gives ((2*31 + 0)*31) + 5 =
        // 1927.
        int i = this.amountLimit * 31;
        String name = this.name;
        return ((i + (name != null ? name.hashCode() : 0)) * 31) + this.timeLimitInSeconds;
    }

    @Override
    public final String toString() {
        // The time limit and the closing parenthesis are handed to Helpers.appendIntAndString
        // rather than appended directly.
        return Helpers.appendIntAndString(Helpers.newBuilderFromString("EventProcessingPriority(amountLimit=")
                .append(this.amountLimit).append(", name=").append(this.name).append(", timeLimitInSeconds="),
                this.timeLimitInSeconds, ")");
    }
}
