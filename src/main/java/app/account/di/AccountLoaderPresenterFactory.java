/*
 * Builds an AccountLoaderPresenter on each get() by reading its four providers and passing the
 * values to AccountLoaderModule; nothing is cached, so two calls give two presenters.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.AccountLoaderFragment;
import com.ixtatix.remotecontrol.presentation.account.AccountLoaderPresenter;

import app.account.NavigableViewHolder;
import app.identity.auth.IdentityAuthRepository;
import app.scheduling.SchedulersProvider;

public final class AccountLoaderPresenterFactory implements d0.b.b {
    public final f0.a.a<AccountLoaderFragment> viewProvider;
    public final f0.a.a<IdentityAuthRepository> identitySettingsModelProvider;
    public final f0.a.a<NavigableViewHolder> createAccountNavigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public AccountLoaderPresenterFactory(f0.a.a<AccountLoaderFragment> aVar, f0.a.a<IdentityAuthRepository> aVar2, f0.a.a<NavigableViewHolder> aVar3, f0.a.a<SchedulersProvider> aVar4) {
        this.viewProvider = aVar;
        this.identitySettingsModelProvider = aVar2;
        this.createAccountNavigatorProvider = aVar3;
        this.schedulersProvider = aVar4;
    }

    @Override
    public Object get() {
        // The providers are read left to right (view, repository, navigator, schedulers), and
        // their own get() calls run in that order. A null from any of them fails in the module
        // with throw null.
        AccountLoaderPresenter accountLoaderPresenter = AccountLoaderModule.provideAccountLoaderPresenter(this.viewProvider.get(), this.identitySettingsModelProvider.get(), this.createAccountNavigatorProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(accountLoaderPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return accountLoaderPresenter;
    }
}
