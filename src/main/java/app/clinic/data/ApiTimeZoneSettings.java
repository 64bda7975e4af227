/*
 * Request body of the settings PUT: Gson writes the offset under the JSON name value and the
 * parameter name under name. The constructor takes a mask in the Kotlin default-argument style, so
 * callers can omit the name; equality, hashing and text are by value over both fields.
 */
package app.clinic.data;

import com.google.gson.annotations.SerializedName;

import g0.j.b.Intrinsics;

public final class ApiTimeZoneSettings {

    @SerializedName("value")
    public final String timeZoneValue;

    @SerializedName("name")
    public final String timeZoneParameterName;

    /**
     * syncTimeZone passes null for the name with i = 2; 2 & 2 is 2, not 0, so the name becomes
     * time_zone_offset_iso8601 before the field is set. With i = 0 the given name is kept as is.
     */
    public ApiTimeZoneSettings(String timeZoneValue, String timeZoneParameterName, int i) {
        // Bit 1 of the mask selects the default parameter name.
        if ((i & 2) != 0) {
            timeZoneParameterName = "time_zone_offset_iso8601";
        }
        Intrinsics.d(timeZoneValue, "timeZoneValue");
        Intrinsics.d(timeZoneParameterName, "timeZoneParameterName");
        this.timeZoneValue = timeZoneValue;
        this.timeZoneParameterName = timeZoneParameterName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiTimeZoneSettings) {
                ApiTimeZoneSettings apiTimeZoneSettings = (ApiTimeZoneSettings) obj;
                if (Intrinsics.areEqual((Object) this.timeZoneValue, (Object) apiTimeZoneSettings.timeZoneValue) && Intrinsics.areEqual((Object) this.timeZoneParameterName, (Object) apiTimeZoneSettings.timeZoneParameterName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.timeZoneValue;
        int i = 0;
        // Same scheme as ApiClinic: 31 times the value hash plus the name hash, with nulls counted
        // as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.timeZoneParameterName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("ApiTimeZoneSettings(timeZoneValue=");
        builder.append(this.timeZoneValue);
        builder.append(", timeZoneParameterName=");
        return c.b.a.a.a.a(builder, this.timeZoneParameterName, ")");
    }
}
