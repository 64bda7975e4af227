/*
 * Value holder for a program map, an endpoint and an authorization header, with equality, hashing
 * and a string form built from all three. The constructor rejects null arguments, so for instances
 * built through it the null branches in hashCode never apply. ConsentProgramsMapper applies
 * distinctUntilChanged to these entities, which relies on equals, so two entities with equal
 * contents count as no change.
 */
package app.ifttt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ConfigurationEntity {
    public final Map<String, String> programs;
    public final String endpoint;
    public final String authorizationHeader;

    public ConfigurationEntity(Map<String, String> map, String str, String str2) {
        Intrinsics.checkParameterIsNotNull(map, "programs");
        Intrinsics.checkParameterIsNotNull(str, "endpoint");
        Intrinsics.checkParameterIsNotNull(str2, "authorizationHeader");
        this.programs = map;
        this.endpoint = str;
        this.authorizationHeader = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfigurationEntity) {
                ConfigurationEntity configurationEntity = (ConfigurationEntity) obj;
                // Intrinsics.areEqual is a null-safe equals. Programs are compared with the map's
                // own equals, so two maps holding the same entries are equal whatever their
                // implementation.
                if (Intrinsics.areEqual(this.programs, configurationEntity.programs) && Intrinsics.areEqual((Object) this.endpoint, (Object) configurationEntity.endpoint) && Intrinsics.areEqual((Object) this.authorizationHeader, (Object) configurationEntity.authorizationHeader)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map map = this.programs;
        int i = 0;
        // Combines the three hashes as ((programs * 31) + endpoint) * 31 + header. For example,
        // hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int hashCode = (map != null ? map.hashCode() : 0) * 31;
        String str = this.endpoint;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.authorizationHeader;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConfigurationEntity(programs=");
        stringBuilder.append(this.programs);
        stringBuilder.append(", endpoint=");
        stringBuilder.append(this.endpoint);
        stringBuilder.append(", authorizationHeader=");
        stringBuilder.append(this.authorizationHeader);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
