/*
 * Casts each input to ClearableCache, passes it to g.d with the label "cache", and returns that
 * cache's clear Completable.
 */
package c.a.cache;

import g0.j.b.g;

public final class CacheClearMapper<T, R> implements e0.b.a0.h {
    public static final CacheClearMapper INSTANCE = new CacheClearMapper();

    @Override
    public final Object apply(Object obj) {
        ClearableCache cache = (ClearableCache) obj;
        g.d(cache, "cache");
        return cache.clear();
    }
}
