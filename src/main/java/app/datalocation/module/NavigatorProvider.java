/*
 * Has a shared INSTANCE with no state; its get() delegates to DataLocationModule.provideNavigator,
 * so each call returns a new DataLocationHandler.
 */
package app.datalocation.module;

import app.datalocation.DataLocationHandler;

public final class NavigatorProvider implements d0.b.b {
    public static final NavigatorProvider INSTANCE = new NavigatorProvider();

    @Override
    public Object get() {
        DataLocationHandler provideNavigator = DataLocationModule.provideNavigator();
        c.h.a.b.e.m.m.a.a(provideNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideNavigator;
    }
}
