/*
 * Value holder for the consent service URL. Equality, hash and string form all come from that one
 * field, which is fixed at construction.
 */
package app.consent.settings;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class ConsentCapabilitySettings {

    public final String consentServiceUrl;

    public ConsentCapabilitySettings(final String consentServiceUrl) {
        g.d(consentServiceUrl, "consentServiceUrl");

        this.consentServiceUrl = consentServiceUrl;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ConsentCapabilitySettings) {
                final ConsentCapabilitySettings other = (ConsentCapabilitySettings) obj;
                if (g.a((Object) this.consentServiceUrl, (Object) other.consentServiceUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Produces text of the form ConsentCapabilitySettings(consentServiceUrl=<url>).
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("ConsentCapabilitySettings(consentServiceUrl="), this.consentServiceUrl, ")");
    }

    @Override
    public int hashCode() {
        final String str = this.consentServiceUrl;
        // The hash is the URL's own hash, with 0 for a null URL.
        return str != null ? str.hashCode() : 0;
    }
}
