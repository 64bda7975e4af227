/*
 * Gson-mapped holder for event processing settings: per-level lists of strings, a list of priority
 * entries and the sending parameters, each read from the JSON key in its SerializedName. Fields
 * are public and mutable, and there is no explicit constructor. A field whose key is missing from
 * the JSON stays null, so callers must handle null at every level. equals, hashCode and toString
 * all walk the three fields in declaration order.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import g0.j.b.g;

public final class EventProcessingConfiguration {

    @SerializedName("events_to_priorities_mapping")
    public EventsToPrioritiesMapping eventsToPrioritiesMapping;

    /**
     * List of EventProcessingPriority entries; its equality and hash depend on element order as
     * well as on each entry's own equals and hashCode.
     */
    @SerializedName("priorities")
    public List<EventProcessingPriority> processingPriorities;

    @SerializedName("sending_parameters")
    public SendingParameters sendingParameters;

    @Override
    public final boolean equals(Object obj) {
        // Compares the three fields through g.a and stops at the first mismatch, since &&
        // short-circuits.
        if (this != obj) {
            if (obj instanceof EventProcessingConfiguration) {
                EventProcessingConfiguration eventProcessingConfiguration = (EventProcessingConfiguration) obj;
                return g.a(this.eventsToPrioritiesMapping, eventProcessingConfiguration.eventsToPrioritiesMapping) && g.a(this.processingPriorities, eventProcessingConfiguration.processingPriorities) && g.a(this.sendingParameters, eventProcessingConfiguration.sendingParameters);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EventsToPrioritiesMapping eventsToPrioritiesMapping = this.eventsToPrioritiesMapping;
        // Null fields count as 0. With only sendingParameters set, the result equals its hash,
        // because it is added last without a further multiply by 31.
        int hashCode = (eventsToPrioritiesMapping != null ? eventsToPrioritiesMapping.hashCode() : 0) * 31;
        List<EventProcessingPriority> processingPriorities = this.processingPriorities;
        int withProcessingPriorities = ((processingPriorities != null ? processingPriorities.hashCode() : 0) + hashCode) * 31;
        SendingParameters sendingParameters = this.sendingParameters;
        return withProcessingPriorities + (sendingParameters != null ? sendingParameters.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nested objects print through their own toString, and a missing one prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("EventProcessingConfiguration(eventsToPrioritiesMapping=");
        sb.append(this.eventsToPrioritiesMapping);
        sb.append(", processingPriorities=");
        sb.append(this.processingPriorities);
        sb.append(", sendingParameters=");
        sb.append(this.sendingParameters);
        sb.append(")");
        return sb.toString();
    }
}
