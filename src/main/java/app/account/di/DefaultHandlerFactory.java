/*
 * Shared through INSTANCE; each get() returns a new DialogHolder from
 * YourAccountModule.provideDefaultHandler, which takes no input, so no providers are held.
 */
package app.account.di;

import app.common.view.DialogHolder;

public final class DefaultHandlerFactory implements d0.b.b {
    public static final DefaultHandlerFactory INSTANCE = new DefaultHandlerFactory();

    @Override
    public Object get() {
        DialogHolder provideDefaultHandler = YourAccountModule.provideDefaultHandler();
        c.h.a.b.e.m.m.a.a(provideDefaultHandler, "Cannot return null from a non-@Nullable @Provides method");
        return provideDefaultHandler;
    }
}
