/*
 * Turns a CanSetUserCountryResponse into the boolean from isCanSetUserCountry, so a reactive chain
 * can carry a plain yes or no.
 */
package datalocation.repository;

import e0.b.a0.h;

import g0.j.b.g;

import io.swagger.client.model.CanSetUserCountryResponse;

public final class CanSetUserCountryMapper<T, R> implements h<T, R> {
    /**
     * The mapper holds no state, so one shared instance serves every chain that uses it.
     */
    public static final CanSetUserCountryMapper INSTANCE = new CanSetUserCountryMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        CanSetUserCountryResponse canSetUserCountryResponse = (CanSetUserCountryResponse) obj;
        g.d(canSetUserCountryResponse, "it");
        return canSetUserCountryResponse.isCanSetUserCountry();
    }
}
