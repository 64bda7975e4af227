/*
 * Builds the create-account screen's navigator from its fragment. It builds the presenter from the
 * fragment, an AuthConfig, an IdentityAuthRepository and that navigator. Each call creates a new
 * object, and nothing is cached.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

import app.account.CreateAccountNavigator;
import app.account.CreateAccountPresenter;
import app.auth.signup.AuthConfig;
import app.identity.auth.IdentityAuthRepository;

public abstract class CreateAccountModule {
    /**
     * A null fragment ends in throw null after "view" is passed on.
     */
    public static final CreateAccountNavigator provideCreateAccountNavigator(CreateAccountFragment createAccountFragment) {
        if (createAccountFragment != null) {
            return new CreateAccountNavigator(createAccountFragment);
        }
        g0.j.b.g.d("view");
        throw null;
    }

    /**
     * Checks run fragment, AuthConfig, repository, navigator; the first null ends in throw null,
     * passing on names such as emailSenderModel that differ from the parameter names.
     */
    public static final CreateAccountPresenter provideCreateAccountPresenter(CreateAccountFragment createAccountFragment, AuthConfig authConfig, IdentityAuthRepository identityAuthRepository, CreateAccountNavigator createAccountNavigator) {
        if (createAccountFragment == null) {
            g0.j.b.g.d("createAccountFragment");
            throw null;
        } else if (authConfig == null) {
            g0.j.b.g.d("emailSenderModel");
            throw null;
        } else if (identityAuthRepository == null) {
            g0.j.b.g.d("identitySettingsModel");
            throw null;
        } else if (createAccountNavigator != null) {
            return new CreateAccountPresenter(createAccountFragment, authConfig, identityAuthRepository, createAccountNavigator);
        } else {
            g0.j.b.g.d("createAccountNavigator");
            throw null;
        }
    }
}
