/*
 * Maps a DataLocationSettings value to its dataLocationCountries field. INSTANCE is a shared
 * mapper with no state, and a non-null input of any other type fails the cast with
 * ClassCastException.
 */
package app.datalocation.mapper;

import app.datalocation.settings.DataLocationSettings;

import e0.b.a0.h;

import g0.j.b.g;

public final class CountriesExtractor<T, R> implements h<T, R> {
    public static final CountriesExtractor INSTANCE = new CountriesExtractor();

    @Override
    public Object apply(Object o) {
        DataLocationSettings dataLocationSettings = (DataLocationSettings) o;
        g.d(dataLocationSettings, "it");
        return dataLocationSettings.dataLocationCountries;
    }
}
