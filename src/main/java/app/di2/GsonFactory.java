/*
 * Supplies the Gson instance from CcsProvidersModule.provideGson and needs no dependencies.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class GsonFactory implements Factory {
  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final GsonFactory INSTANCE = new GsonFactory();

  @Override
  public Object get() {
    Gson gson = CcsProvidersModule.provideGson();
    c.h.a.b.e.m.m.a.a(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
