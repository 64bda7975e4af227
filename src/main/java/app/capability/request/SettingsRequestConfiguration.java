/*
 * Immutable value holding the country, region and localization for one settings request. Its
 * constructor takes a bitmask that resets chosen fields to null. equals, hashCode and toString all
 * cover the same three fields, so two configurations with equal strings behave as the same key.
 */
package app.capability.request;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class SettingsRequestConfiguration {

    public final String userCountry, userRegion, localization;

    /**
     * Bit 1 clears the country, bit 2 the region and bit 4 the localization. For example, flags 6
     * keep only the country and flags 3 keep only the localization.
     */
    public SettingsRequestConfiguration(String userCountry, String userRegion, String localization, final int flags) {
        // each set bit replaces the matching argument with its default (null)
        if ((flags & 1) != 0) userCountry = null;
        if ((flags & 2) != 0) userRegion = null;
        if ((flags & 4) != 0) localization = null;
        this.userCountry = userCountry;
        this.userRegion = userRegion;
        this.localization = localization;
    }

    public SettingsRequestConfiguration(){
        // Flags 7 set all three bits, so every field ends up null.
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsRequestConfiguration) {
                final SettingsRequestConfiguration other = (SettingsRequestConfiguration) obj;
                // Equality needs all three pairwise comparisons to pass, checked in the order
                // country, region, localization.
                if (g.a((Object) this.userCountry, (Object) other.userCountry) && g.a((Object) this.userRegion, (Object) other.userRegion) && g.a((Object) this.localization, (Object) other.localization)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("SettingsRequestConfiguration(userCountry=").append(userCountry).append(", userRegion=").append(userRegion).append(", localization="), this.localization, ")");
    }

    @Override
    public int hashCode() {
        final String str = this.userCountry;
        int hashCode = 0;
        // Uses the usual multiplier 31, with a null field counting as 0: result = (country*31 +
        // region)*31 + localization. When all three fields are null the hash is 0.
        int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
        final String str2 = this.userRegion;
        int hashCode3 = ((str2 != null ? str2.hashCode() : 0) + hashCode2) * 31;
        final String str3 = this.localization;
        if (str3 != null) {
            hashCode = str3.hashCode();
        }
        return hashCode3 + hashCode;
    }
}
