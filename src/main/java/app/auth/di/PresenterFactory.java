/*
 * Dagger factory that assembles the AuthenticationPresenter through
 * PresenterProviders.providePresenter. It resolves the activity, the AuthLibraryContract, the
 * AuthInteractor, the AuthNavigator and the schedulers from its providers on every get(), so each
 * call builds a new presenter. The AuthInteractor and AuthNavigator types are the ones
 * AuthModelFactory and NavigatorFactory produce.
 */
package app.auth.di;

import auth.flow.AuthLibraryContract;
import auth.flow.AuthNavigator;
import auth.flow.AuthenticationPresenter;
import app.auth.signup.AuthInteractor;
import app.scheduling.SchedulersProvider;

import com.ixnovik.auth.presentation.AuthenticationActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {

    public final Provider<AuthenticationActivity> activityProvider;

    public final Provider<AuthLibraryContract> authLibraryContractProvider;

    public final Provider<AuthInteractor> authenticationModelProvider;

    public final Provider<AuthNavigator> authNavigatorProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public PresenterFactory(Provider<AuthenticationActivity> activityProvider, Provider<AuthLibraryContract> authLibraryContractProvider, Provider<AuthInteractor> authenticationModelProvider, Provider<AuthNavigator> authNavigatorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.activityProvider = activityProvider;
        this.authLibraryContractProvider = authLibraryContractProvider;
        this.authenticationModelProvider = authenticationModelProvider;
        this.authNavigatorProvider = authNavigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The activity is resolved first, and providePresenter also calls getArguments2() on it,
        // so whatever that returns at this moment goes into the presenter.
        AuthenticationPresenter result = PresenterProviders.providePresenter(activityProvider.get(), authLibraryContractProvider.get(), authenticationModelProvider.get(), authNavigatorProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
