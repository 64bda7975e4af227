/*
 * Builds a ClinicCache on each get() call by reading Gson and Context from their providers and
 * passing both to UserCacheModule.provideUserCache.
 */
package app.injection;

import android.content.Context;

import app.clinic.data.ClinicCache;

import com.google.gson.Gson;

import d0.b.b;

import f0.a.a;

public final class UserCacheFactory implements b {
    public final a<Gson> gsonProvider;
    public final a<Context> contextProvider;

    public UserCacheFactory(a<Gson> gsonProvider, a<Context> contextProvider) {
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Gson comes first because that is the order of provideUserCache's parameters, and both
        // providers are read on every call.
        ClinicCache cache = UserCacheModule.provideUserCache(this.gsonProvider.get(), this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
