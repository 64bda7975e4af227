/*
 * Immutable value holder for the ten strings stamped on every stored event, compared, hashed and
 * printed field by field. Instances are built by AlviRoEventSettingsFactory and read through
 * GodzillaEventDependencies by GodzillaAnalyticsLogger. testId is the one field that the
 * constructor does not pass to g.d, and the factory passes null for it in production builds.
 */
package app.hearing.godzilla;

import g0.j.b.g;

public final class UserGodzillaEventSettings {
    public final String applicationInstallationId;
    public final String applicationName;
    public final String applicationPlatform;
    public final String applicationVersion;
    public final String brandId;
    public final String consentKey;
    public final String machineId;
    public final String marketId;
    public final String schemaVersion;
    public final String testId;

    /**
     * Parameters are positional and all String, so a swapped argument compiles and is stored
     * silently; the order here differs from the field declaration order, and callers must follow
     * this one.
     */
    public UserGodzillaEventSettings(String consentKey, String applicationName, String applicationInstallationId, String applicationVersion, String applicationPlatform, String machineId, String brandId, String schemaVersion, String marketId, String testId) {
        g.d(consentKey, "consentKey");
        g.d(applicationName, "applicationName");
        g.d(applicationInstallationId, "applicationInstallationId");
        g.d(applicationVersion, "applicationVersion");
        g.d(applicationPlatform, "applicationPlatform");
        g.d(machineId, "machineId");
        g.d(brandId, "brandId");
        g.d(schemaVersion, "schemaVersion");
        g.d(marketId, "marketId");
        this.consentKey = consentKey;
        this.applicationName = applicationName;
        this.applicationInstallationId = applicationInstallationId;
        this.applicationVersion = applicationVersion;
        this.applicationPlatform = applicationPlatform;
        this.machineId = machineId;
        this.brandId = brandId;
        this.schemaVersion = schemaVersion;
        this.marketId = marketId;
        // testId is stored as given; in production builds the factory supplies null here.
        this.testId = testId;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference returns true at once; otherwise the other object must be a
        // UserGodzillaEventSettings.
        if (this != obj) {
            if (obj instanceof UserGodzillaEventSettings) {
                UserGodzillaEventSettings userGodzillaEventSettings = (UserGodzillaEventSettings) obj;
                // Each of the ten fields is compared pairwise through g.a, and a mismatch in any
                // one of them returns false.
                if (g.a((Object) this.consentKey, (Object) userGodzillaEventSettings.consentKey) && g.a((Object) this.applicationName, (Object) userGodzillaEventSettings.applicationName) && g.a((Object) this.applicationInstallationId, (Object) userGodzillaEventSettings.applicationInstallationId) && g.a((Object) this.applicationVersion, (Object) userGodzillaEventSettings.applicationVersion) && g.a((Object) this.applicationPlatform, (Object) userGodzillaEventSettings.applicationPlatform) && g.a((Object) this.machineId, (Object) userGodzillaEventSettings.machineId) && g.a((Object) this.brandId, (Object) userGodzillaEventSettings.brandId) && g.a((Object) this.schemaVersion, (Object) userGodzillaEventSettings.schemaVersion) && g.a((Object) this.marketId, (Object) userGodzillaEventSettings.marketId) && g.a((Object) this.testId, (Object) userGodzillaEventSettings.testId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String consentKey = this.consentKey;
        // i starts at 0 and is reused for testId, so a null testId adds nothing to the final sum.
        int i = 0;
        // Each field's hash is added and the running total multiplied by 31, with null fields
        // counting as 0; for example, if only testId is non-null with hash h, every multiply acts
        // on 0 and the result is exactly h, since testId is added after the last multiply.
        int hashCode = (consentKey != null ? consentKey.hashCode() : 0) * 31;
        String applicationName = this.applicationName;
        int hashCode2 = (hashCode + (applicationName != null ? applicationName.hashCode() : 0)) * 31;
        String applicationInstallationId = this.applicationInstallationId;
        int hashCode3 = (hashCode2 + (applicationInstallationId != null ? applicationInstallationId.hashCode() : 0)) * 31;
        String applicationVersion = this.applicationVersion;
        int hashCode4 = (hashCode3 + (applicationVersion != null ? applicationVersion.hashCode() : 0)) * 31;
        String applicationPlatform = this.applicationPlatform;
        int hashCode5 = (hashCode4 + (applicationPlatform != null ? applicationPlatform.hashCode() : 0)) * 31;
        String machineId = this.machineId;
        int hashCode6 = (hashCode5 + (machineId != null ? machineId.hashCode() : 0)) * 31;
        String brandId = this.brandId;
        int hashCode7 = (hashCode6 + (brandId != null ? brandId.hashCode() : 0)) * 31;
        String schemaVersion = this.schemaVersion;
        int hashCode8 = (hashCode7 + (schemaVersion != null ? schemaVersion.hashCode() : 0)) * 31;
        String marketId = this.marketId;
        int hashCode9 = (hashCode8 + (marketId != null ? marketId.hashCode() : 0)) * 31;
        String testId = this.testId;
        if (testId != null) {
            i = testId.hashCode();
        }
        // The last field is added without a trailing multiply, so the result matches the usual
        // 31-based chain over all ten fields.
        return hashCode9 + i;
    }

    @Override
    public String toString() {
        // Every field is printed verbatim, including the installation and machine ids, so the
        // string carries those identifiers wherever it is written.
        StringBuilder sb = new StringBuilder();
        sb.append("UserGodzillaEventSettings(consentKey=");
        sb.append(this.consentKey);
        sb.append(", applicationName=");
        sb.append(this.applicationName);
        sb.append(", applicationInstallationId=");
        sb.append(this.applicationInstallationId);
        sb.append(", applicationVersion=");
        sb.append(this.applicationVersion);
        sb.append(", applicationPlatform=");
        sb.append(this.applicationPlatform);
        sb.append(", machineId=");
        sb.append(this.machineId);
        sb.append(", brandId=");
        sb.append(this.brandId);
        sb.append(", schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", marketId=");
        sb.append(this.marketId);
        sb.append(", testId=");
        sb.append(this.testId);
        sb.append(")");
        return sb.toString();
    }
}
