/*
 * Supplies Gson through one shared, stateless INSTANCE; every get call builds a new Gson through
 * GodzillaApiModule.provideGson.
 */
package app.godzilla.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
  public static final GsonFactory INSTANCE = new GsonFactory();

  @Override
  public Gson get() {
    Gson gson = GodzillaApiModule.provideGson();
    c.h.a.b.e.m.m.a.a(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
