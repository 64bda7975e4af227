/*
 * Dagger factory that builds AuthStorage from a Context through
 * AuthenticationModule.provideAuthenticationStorageRepository, resolving the context anew on each
 * get().
 */
package app.auth.di;

import android.content.Context;

import app.auth.onecustomer.AuthStorage;
import com.ixnovik.auth.presentation.di.AuthenticationModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthStorageFactory implements Factory {

    public final Provider<Context> contextProvider;

    public AuthStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The resulting AuthStorage is the type AuthRepositoryFactory takes through its storage
        // provider.
        AuthStorage result = AuthenticationModule.provideAuthenticationStorageRepository(contextProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
