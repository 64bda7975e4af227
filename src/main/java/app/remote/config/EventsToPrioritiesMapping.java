/*
 * Gson-mapped lists of strings for four priority levels, read from the JSON keys bulk, high,
 * default and low. Each list stays null when its key is absent, and the fields are public and
 * mutable. equals, hashCode and toString go through the lists in the order bulk, high, default,
 * low.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import g0.j.b.g;

public final class EventsToPrioritiesMapping {

    @SerializedName("bulk")
    public List<String> bulkPriorities;

    @SerializedName("high")
    public List<String> highPriorities;

    /**
     * The key default is a Java keyword, so the field takes another name and SerializedName links
     * it to that key.
     */
    @SerializedName("default")
    public List<String> defaultPriorities;

    @SerializedName("low")
    public List<String> lowPriorities;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventsToPrioritiesMapping) {
                EventsToPrioritiesMapping eventsToPrioritiesMapping = (EventsToPrioritiesMapping) obj;
                // Compares the lists pairwise through g.a and stops at the first mismatch.
                return g.a(this.bulkPriorities, eventsToPrioritiesMapping.bulkPriorities)
                        && g.a(this.highPriorities, eventsToPrioritiesMapping.highPriorities)
                        && g.a(this.defaultPriorities, eventsToPrioritiesMapping.defaultPriorities)
                        && g.a(this.lowPriorities, eventsToPrioritiesMapping.lowPriorities);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<String> bulkPriorities = this.bulkPriorities;
        // List.hashCode depends on element order, so the same strings in another order generally
        // hash differently. Example: with only bulkPriorities set, the result is its hash times
        // 31*31*31 = 29791; with only lowPriorities set, the result is exactly its hash.
        int hashCode = (bulkPriorities != null ? bulkPriorities.hashCode() : 0) * 31;
        List<String> highPriorities = this.highPriorities;
        int withHigh = ((highPriorities != null ? highPriorities.hashCode() : 0) + hashCode) * 31;
        List<String> defaultPriorities = this.defaultPriorities;
        int withDefault = ((defaultPriorities != null ? defaultPriorities.hashCode() : 0) + withHigh) * 31;
        List<String> lowPriorities = this.lowPriorities;
        return withDefault + (lowPriorities != null ? lowPriorities.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use the JSON key names (bulk, high, default, low), not the field names.
        sb.append("EventsToPrioritiesMapping(bulk=");
        sb.append(this.bulkPriorities);
        sb.append(", high=");
        sb.append(this.highPriorities);
        sb.append(", default=");
        sb.append(this.defaultPriorities);
        sb.append(", low=");
        sb.append(this.lowPriorities);
        sb.append(")");
        return sb.toString();
    }
}
