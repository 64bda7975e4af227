/*
 * Shared through INSTANCE; each get() asks NavigationModule for a new AccountController, and no
 * providers are needed because that method takes no arguments.
 */
package app.account.di;

import app.account.AccountController;

public final class AccountNavigatorFactory implements d0.b.b {
    public static final AccountNavigatorFactory INSTANCE = new AccountNavigatorFactory();

    @Override
    public Object get() {
        AccountController provideNavigator = NavigationModule.provideNavigator();
        c.h.a.b.e.m.m.a.a(provideNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideNavigator;
    }
}
