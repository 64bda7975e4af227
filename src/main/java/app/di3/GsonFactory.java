/*
 * Stateless factory whose shared INSTANCE returns a freshly built Gson from
 * GodzillaModule.provideGson on every get() call.
 */
package app.di3;

import app.util.helpers.CommonHelpers;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Gson get() {
        Gson gson = GodzillaModule.provideGson();
        CommonHelpers.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
