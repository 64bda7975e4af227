/*
 * Dagger factory that yields the AuthDependencies produced by
 * AuthenticationModule.provideSignOutInteractor. It combines the AuthHandler, UserStateWriter,
 * PreSignOutConfig, UserEmailStore and schedulers, resolving each from its provider on every get()
 * before the single module call, so each call builds a new result.
 */
package app.auth.di;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthDependencies;
import app.auth2.PreSignOutConfig;
import app.userstate.UserStateWriter;
import app.scheduling.SchedulersProvider;

import com.ixnovik.auth.presentation.di.AuthenticationModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthUseCaseFactory implements Factory {

    /**
     * Same AuthHandler type that AuthRepositoryFactory produces and AuthModelFactory also
     * consumes.
     */
    public final Provider<AuthHandler> authRepositoryProvider;

    public final Provider<UserStateWriter> dataProvider;

    public final Provider<PreSignOutConfig> apiProvider;

    public final Provider<UserEmailStore> sessionProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public AuthUseCaseFactory(Provider<AuthHandler> authRepositoryProvider, Provider<UserStateWriter> dataProvider, Provider<PreSignOutConfig> apiProvider, Provider<UserEmailStore> sessionProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.dataProvider = dataProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in the order of the module method's parameters, so the handler
        // provider runs first and the schedulers provider last; a failure in any of them stops
        // creation.
        AuthDependencies result = AuthenticationModule.provideSignOutInteractor(authRepositoryProvider.get(), dataProvider.get(), apiProvider.get(), sessionProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
