/*
 * Stateless Dagger factory that returns the Gson from AuthenticationModule.provideGson on every
 * get().
 */
package app.auth.di;

import com.ixnovik.auth.presentation.di.AuthenticationModule;
import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonFactory implements Factory {

    /**
     * A single shared instance is enough since the factory keeps no state.
     */
    public static final GsonFactory instance = new GsonFactory();

    @Override
    public Object get() {
        Gson result = AuthenticationModule.provideGson();
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
