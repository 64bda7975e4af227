/*
 * Builds the account-loader screen's objects from its fragment: a NavigableViewHolder wrapping the
 * fragment, and an AccountLoaderPresenter taking the fragment, an IdentityAuthRepository, that
 * holder and a SchedulersProvider. Both methods are static and create a new instance on each call.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.AccountLoaderFragment;
import com.ixtatix.remotecontrol.presentation.account.AccountLoaderPresenter;

import app.account.NavigableViewHolder;
import app.identity.auth.IdentityAuthRepository;
import app.scheduling.SchedulersProvider;

public abstract class AccountLoaderModule {
    public static final NavigableViewHolder provideAccountLoaderNavigator(AccountLoaderFragment accountLoaderFragment) {
        if (accountLoaderFragment != null) {
            return new NavigableViewHolder(accountLoaderFragment);
        }
        g0.j.b.g.d("view");
        throw null;
    }

    /**
     * Arguments are checked in order and the first null ends in throw null; the names passed on
     * are identitySettingsModel and createAccountNavigator rather than the Java parameter names.
     */
    public static final AccountLoaderPresenter provideAccountLoaderPresenter(AccountLoaderFragment accountLoaderFragment, IdentityAuthRepository identityAuthRepository, NavigableViewHolder navigableViewHolder, SchedulersProvider schedulersProvider) {
        if (accountLoaderFragment == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (identityAuthRepository == null) {
            g0.j.b.g.d("identitySettingsModel");
            throw null;
        } else if (navigableViewHolder == null) {
            g0.j.b.g.d("createAccountNavigator");
            throw null;
        } else if (schedulersProvider != null) {
            return new AccountLoaderPresenter(accountLoaderFragment, identityAuthRepository, navigableViewHolder, schedulersProvider);
        } else {
            g0.j.b.g.d("schedulersProvider");
            throw null;
        }
    }
}
