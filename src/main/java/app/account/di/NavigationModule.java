/*
 * Supplies a new AccountController on every call, with no dependencies.
 */
package app.account.di;

import app.account.AccountController;

public abstract class NavigationModule {
    public static final AccountController provideNavigator() {
        return new AccountController();
    }
}
