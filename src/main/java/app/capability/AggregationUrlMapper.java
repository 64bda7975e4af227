package app.capability;

import app.fitness.AlviRoConfiguration;

import e0.b.a0.h;

import g0.j.b.g;

/**
 * Maps a [String] holding an aggregation API URL to a [AlviRoConfiguration]
 */
public final class AggregationUrlMapper<T, R> implements h<T, R> {
    public static final AggregationUrlMapper INSTANCE = new AggregationUrlMapper();

    @Override
    public Object apply(Object obj) {
        // The URL is passed to AlviRoConfiguration as it is. It is not checked or
        // normalised here.
        String it = (String) obj;
        g.d(it, "aggregationApiUrl");
        return new AlviRoConfiguration(it);
    }
}
