/*
 * Value holder for the data logging endpoint URL. Equality, hash and string form come from that
 * one field, in the same shape as ConsentCapabilitySettings.
 */
package app.datalogging.settings;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class ApplicationDataLoggingSettings {

    public final String endpointUrl;

    public ApplicationDataLoggingSettings(final String endpointUrl) {
        g.d(endpointUrl, "endpointUrl");

        this.endpointUrl = endpointUrl;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationDataLoggingSettings) {
                final ApplicationDataLoggingSettings other = (ApplicationDataLoggingSettings) obj;
                if (g.a((Object) this.endpointUrl, (Object) other.endpointUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Produces text of the form ApplicationDataLoggingSettings(endpointUrl=<url>).
        return Helpers.appendTwoStrings(
                Helpers.newBuilderFromString("ApplicationDataLoggingSettings(endpointUrl="), this.endpointUrl, ")");
    }

    @Override
    public int hashCode() {
        final String str = this.endpointUrl;
        // The hash is the URL's hash, with 0 for a null URL.
        return str != null ? str.hashCode() : 0;
    }
}
