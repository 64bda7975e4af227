/*
 * Wraps the statusKey of a SetUserCountryResponse in a StatusKey. MigrationStatusChecker later
 * passes that key's value to the migration status request.
 */
package datalocation.repository;

import app.datalocation2.StatusKey;

import e0.b.a0.h;

import g0.j.b.g;

import io.swagger.client.model.SetUserCountryResponse;

public final class StatusKeyMapper<T, R> implements h<T, R> {
    /**
     * The mapper holds no state, so this single instance is shared.
     */
    public static final StatusKeyMapper INSTANCE = new StatusKeyMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        SetUserCountryResponse setUserCountryResponse = (SetUserCountryResponse) obj;
        g.d(setUserCountryResponse, "it");
        String statusKey = setUserCountryResponse.getStatusKey();
        g.a(statusKey, "statusKey");
        return new StatusKey(statusKey);
    }
}
