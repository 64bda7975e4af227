/*
 * Immutable value pairing the trigger endpoint URL with an Authorization header value.
 * EndpointConfigurationMapper builds it, and IftttState.ConfiguredState and
 * IftttRegisterStatus.Registered both hold it. Equality, hashing and text all cover both fields.
 */
package app.ifttt3;

import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IftttTriggerConfiguration {
    @SerializedName("endpointUrl")
    public final String endpointUrl;
    @SerializedName("authorizationHeader")
    public final String authorizationHeader;

    public IftttTriggerConfiguration(String endpointUrl, String authorizationHeader) {
        Intrinsics.checkParameterIsNotNull(endpointUrl, "endpointUrl");
        Intrinsics.checkParameterIsNotNull(authorizationHeader, "authorizationHeader");
        this.endpointUrl = endpointUrl;
        this.authorizationHeader = authorizationHeader;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when both endpointUrl and authorizationHeader match; comparing
        // an object with itself returns true at once.
        if (this != o) {
            if (o instanceof IftttTriggerConfiguration) {
                IftttTriggerConfiguration other = (IftttTriggerConfiguration) o;
                if (Intrinsics.areEqual((Object) this.endpointUrl, (Object) other.endpointUrl)
                        && Intrinsics.areEqual((Object) this.authorizationHeader, (Object) other.authorizationHeader)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String endpointUrl = this.endpointUrl;
        // Combines the two hashes with the usual multiplier 31, treating null as 0. For example,
        // endpoint "a" (97) and header "b" (98) give 97*31+98 = 3105.
        int result = (endpointUrl != null ? endpointUrl.hashCode() : 0) * 31;
        String authorizationHeader = this.authorizationHeader;
        return result + (authorizationHeader != null ? authorizationHeader.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text includes both fields, the full authorization header among them.
        return Helpers.appendAndBuild(Helpers.newStringBuilder("IftttTriggerConfiguration(endpointUrl=").append(this.endpointUrl)
                .append(", authorizationHeader="), this.authorizationHeader, ")");
    }
}
