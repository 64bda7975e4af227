/*
 * Assembles a CreateAccountPresenter on each get() from four providers: view, AuthConfig,
 * IdentityAuthRepository and navigator. The navigator comes from its own provider, so whether it
 * is shared with other users depends on that provider.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

import app.account.CreateAccountNavigator;
import app.account.CreateAccountPresenter;
import app.auth.signup.AuthConfig;
import app.identity.auth.IdentityAuthRepository;

public final class CreateAccountPresenterFactory implements d0.b.b {
    public final f0.a.a<CreateAccountFragment> viewProvider;
    public final f0.a.a<AuthConfig> emailSenderModelProvider;
    public final f0.a.a<IdentityAuthRepository> identitySettingsModelProvider;
    public final f0.a.a<CreateAccountNavigator> navigatorProvider;

    public CreateAccountPresenterFactory(f0.a.a<CreateAccountFragment> aVar, f0.a.a<AuthConfig> aVar2, f0.a.a<IdentityAuthRepository> aVar3, f0.a.a<CreateAccountNavigator> aVar4) {
        this.viewProvider = aVar;
        this.emailSenderModelProvider = aVar2;
        this.identitySettingsModelProvider = aVar3;
        this.navigatorProvider = aVar4;
    }

    @Override
    public Object get() {
        // Providers are read in argument order, and the module rejects any null value with throw
        // null before the presenter is built.
        CreateAccountPresenter createAccountPresenter = CreateAccountModule.provideCreateAccountPresenter(this.viewProvider.get(), this.emailSenderModelProvider.get(), this.identitySettingsModelProvider.get(), this.navigatorProvider.get());
        c.h.a.b.e.m.m.a.a(createAccountPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createAccountPresenter;
    }
}
