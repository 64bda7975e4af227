/*
 * A stateless Dagger factory shared through its static instance. Each get returns a new
 * IconsProvider from WelraFenModule.createIconsProvider, after passing it through
 * c.h.a.b.e.m.m.a.a with the non-null @Provides message.
 */
package app.welrafen.di2;

import app.welrafen.IconsProvider;

import dagger.internal.Factory;

public final class IconsProviderFactory implements Factory {
    public static final IconsProviderFactory instance = new IconsProviderFactory();

    @Override
    public Object get() {
        IconsProvider createIconsProvider = WelraFenModule.createIconsProvider();
        c.h.a.b.e.m.m.a.a(createIconsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return createIconsProvider;
    }
}
