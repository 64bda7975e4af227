/*
 * On each get(), reads the fragment from viewProvider and hands it to AccountLoaderModule, so
 * every call yields a fresh NavigableViewHolder; the result is passed through c.h.a.b.e.m.m.a.a
 * before it is returned.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.AccountLoaderFragment;

import app.account.NavigableViewHolder;

public final class AccountLoaderNavigatorFactory implements d0.b.b {
    public final f0.a.a<AccountLoaderFragment> viewProvider;

    public AccountLoaderNavigatorFactory(f0.a.a<AccountLoaderFragment> aVar) {
        this.viewProvider = aVar;
    }

    @Override
    public Object get() {
        NavigableViewHolder navigableViewHolder = AccountLoaderModule.provideAccountLoaderNavigator(this.viewProvider.get());
        c.h.a.b.e.m.m.a.a(navigableViewHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigableViewHolder;
    }
}
