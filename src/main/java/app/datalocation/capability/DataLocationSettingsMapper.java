/*
 * Wraps parsed DataLocationCountries in a DataLocationSettings, one for one. The mapper has no
 * fields, so the single shared INSTANCE serves every use.
 */
package app.datalocation.capability;

import app.datalocation.settings.DataLocationSettings;
import app.datalocation2.DataLocationCountries;

import e0.b.a0.h;

import g0.j.b.g;

public final class DataLocationSettingsMapper<T, R> implements h<T, R> {
    public static final DataLocationSettingsMapper INSTANCE = new DataLocationSettingsMapper();

    @Override
    public Object apply(Object obj) {
        DataLocationCountries dataLocationCountries = (DataLocationCountries) obj;
        g.d(dataLocationCountries, "it");
        return new DataLocationSettings(dataLocationCountries);
    }
}
