/*
 * Function that ignores the Consent it receives and returns a new ConfigurationEntity made from
 * the program map, endpoint and header captured at construction. ConsentProgramsMapper builds one
 * per program map, so each granted consent emission yields an entity for that map.
 */
package app.ifttt;

import app.hearingaid2.Consent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ConfigurationEntityMapper<T, R> implements e0.b.a0.h<T, R> {
    public final Map programs;
    public final String endpoint;
    public final String authorizationHeader;

    public ConfigurationEntityMapper(Map map, String str, String str2) {
        this.programs = map;
        this.endpoint = str;
        this.authorizationHeader = str2;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Consent) obj, "it");
        return new ConfigurationEntity(this.programs, this.endpoint, this.authorizationHeader);
    }
}
