/*
 * Stateless factory exposed as a single static instance. Each get() returns
 * ConsentProvides.provideGson() after the null check, so callers need no constructor arguments.
 */
package app.di.component;

import com.google.gson.Gson;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class GsonProviderFactory implements Factory {
    public static final GsonProviderFactory instance = new GsonProviderFactory();

    @Override // javax.inject.Provider
    public Object get() {
        Gson gson = ConsentProvides.provideGson();
        CommonHelpers.checkNotNullMessage(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
