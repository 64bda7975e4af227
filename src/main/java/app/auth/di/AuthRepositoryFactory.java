/*
 * Dagger factory producing the AuthHandler via
 * AuthenticationModule.provideAuthenticationRepository, from an Android Context, the auth
 * configuration, AuthStorage, an MsalCallbackFactory and a Gson instance. Each get() resolves all
 * five providers in argument order and calls the module method with them, so a new handler is
 * built per call.
 */
package app.auth.di;

import android.content.Context;

import auth.flow.ConfigurationProvider;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.AuthStorage;
import com.ixnovik.auth.presentation.di.AuthenticationModule;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<ConfigurationProvider> authConfigProvider;

    /**
     * Values of this type are what AuthStorageFactory produces from a Context.
     */
    public final Provider<AuthStorage> storageProvider;

    public final Provider<MsalCallbackFactory> msalCallbackFactoryProvider;

    public final Provider<Gson> gsonProvider;

    public AuthRepositoryFactory(Provider<Context> contextProvider, Provider<ConfigurationProvider> authConfigProvider, Provider<AuthStorage> storageProvider, Provider<MsalCallbackFactory> msalCallbackFactoryProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.authConfigProvider = authConfigProvider;
        this.storageProvider = storageProvider;
        this.msalCallbackFactoryProvider = msalCallbackFactoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved left to right before the module call; if one throws, no handler
        // is created.
        AuthHandler result = AuthenticationModule.provideAuthenticationRepository(contextProvider.get(), authConfigProvider.get(), storageProvider.get(), msalCallbackFactoryProvider.get(), gsonProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
