/*
 * Dagger factory that makes an AuthNavigator for the AuthenticationActivity by calling
 * PresenterProviders.provideNavigator with the activity and the AuthLibraryContract. Both
 * providers are resolved on every get(), so each call yields a new navigator bound to whichever
 * activity the component supplies.
 */
package app.auth.di;

import auth.flow.AuthLibraryContract;
import auth.flow.AuthNavigator;

import com.ixnovik.auth.presentation.AuthenticationActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigatorFactory implements Factory {

    public final Provider<AuthenticationActivity> activityProvider;

    public final Provider<AuthLibraryContract> authLibraryContractProvider;

    public NavigatorFactory(Provider<AuthenticationActivity> activityProvider, Provider<AuthLibraryContract> authLibraryContractProvider) {
        this.activityProvider = activityProvider;
        this.authLibraryContractProvider = authLibraryContractProvider;
    }

    @Override
    public Object get() {
        AuthNavigator result = PresenterProviders.provideNavigator(activityProvider.get(), authLibraryContractProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
