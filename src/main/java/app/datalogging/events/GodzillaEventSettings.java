/*
 * Value holder for the fixed descriptive fields of event settings: application name, installation
 * id, version, platform, machine id, brand, schema version, market and a test id. equals and
 * hashCode both cover all nine fields, so two settings built from the same values match as keys in
 * hashed collections.
 */
package app.datalogging.events;

import g0.j.b.g;

public final class GodzillaEventSettings {
    public final String applicationName;
    public final String applicationInstallationId;
    public final String applicationVersion;
    public final String applicationPlatform;
    public final String machineId;
    public final String brandId;
    public final String schemaVersion;
    public final String marketId;
    public final String testId;

    /**
     * testId is the only argument not passed through the checks below, so it may be null. hashCode
     * and toString both accept a null testId.
     */
    public GodzillaEventSettings(String applicationName, String applicationInstallationId, String applicationVersion, String applicationPlatform, String machineId, String brandId, String schemaVersion, String marketId, String testId) {
        g.d(applicationName, "applicationName");
        g.d(applicationInstallationId, "applicationInstallationId");
        g.d(applicationVersion, "applicationVersion");
        g.d(applicationPlatform, "applicationPlatform");
        g.d(machineId, "machineId");
        g.d(brandId, "brandId");
        g.d(schemaVersion, "schemaVersion");
        g.d(marketId, "marketId");
        this.applicationName = applicationName;
        this.applicationInstallationId = applicationInstallationId;
        this.applicationVersion = applicationVersion;
        this.applicationPlatform = applicationPlatform;
        this.machineId = machineId;
        this.brandId = brandId;
        this.schemaVersion = schemaVersion;
        this.marketId = marketId;
        this.testId = testId;
    }

    public boolean equals(Object obj) {
        // An identical reference is equal at once. Otherwise the other object must be a
        // GodzillaEventSettings whose nine fields match pairwise, compared in declaration order
        // and stopping at the first difference.
        if (this != obj) {
            if (!(obj instanceof GodzillaEventSettings)) {
                return false;
            }
            GodzillaEventSettings godzillaEventSettings = (GodzillaEventSettings) obj;
            if (!g.a((Object) this.applicationName, (Object) godzillaEventSettings.applicationName) || !g.a((Object) this.applicationInstallationId, (Object) godzillaEventSettings.applicationInstallationId) || !g.a((Object) this.applicationVersion, (Object) godzillaEventSettings.applicationVersion) || !g.a((Object) this.applicationPlatform, (Object) godzillaEventSettings.applicationPlatform) || !g.a((Object) this.machineId, (Object) godzillaEventSettings.machineId) || !g.a((Object) this.brandId, (Object) godzillaEventSettings.brandId) || !g.a((Object) this.schemaVersion, (Object) godzillaEventSettings.schemaVersion) || !g.a((Object) this.marketId, (Object) godzillaEventSettings.marketId) || !g.a((Object) this.testId, (Object) godzillaEventSettings.testId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String applicationName = this.applicationName;
        // Folds all nine fields in declaration order, using 0 for a null field. For example, hash1
        // is name.hashCode() times 31, and hash2 is (hash1 + installId.hashCode()) times 31. The
        // testId hash is added last without a further multiply, and int overflow wraps without
        // error.
        int i = 0;
        int hash1 = (applicationName != null ? applicationName.hashCode() : 0) * 31;
        String applicationInstallationId = this.applicationInstallationId;
        int hash2 = (hash1 + (applicationInstallationId != null ? applicationInstallationId.hashCode() : 0)) * 31;
        String applicationVersion = this.applicationVersion;
        int hash3 = (hash2 + (applicationVersion != null ? applicationVersion.hashCode() : 0)) * 31;
        String applicationPlatform = this.applicationPlatform;
        int hash4 = (hash3 + (applicationPlatform != null ? applicationPlatform.hashCode() : 0)) * 31;
        String machineId = this.machineId;
        int hash5 = (hash4 + (machineId != null ? machineId.hashCode() : 0)) * 31;
        String brandId = this.brandId;
        int hash6 = (hash5 + (brandId != null ? brandId.hashCode() : 0)) * 31;
        String schemaVersion = this.schemaVersion;
        int hash7 = (hash6 + (schemaVersion != null ? schemaVersion.hashCode() : 0)) * 31;
        String marketId = this.marketId;
        int hash8 = (hash7 + (marketId != null ? marketId.hashCode() : 0)) * 31;
        String testId = this.testId;
        if (testId != null) {
            i = testId.hashCode();
        }
        return hash8 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnonymousGodzillaEventSettings(");
        // Every field is printed as it is, including the installation and machine ids, so anything
        // that logs this string also logs those ids.
        sb.append("applicationName=" + this.applicationName + ", ");
        sb.append("applicationInstallationId=" + this.applicationInstallationId + ", ");
        sb.append("applicationVersion=" + this.applicationVersion + ", ");
        sb.append("applicationPlatform=" + this.applicationPlatform + ", ");
        sb.append("machineId=" + this.machineId + ", ");
        sb.append("brandId=" + this.brandId + ", ");
        sb.append("schemaVersion=" + this.schemaVersion + ", ");
        sb.append("marketId=" + this.marketId + ", ");
        sb.append("testId=" + this.testId + ")");
        return sb.toString();
    }
}
