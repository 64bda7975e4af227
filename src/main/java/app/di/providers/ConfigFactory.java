/*
 * Produces MainDependencies for Dagger from a MainActivityNavigator, an AppLinkProvider and an
 * AppLinkResetter, which ProvidersModule.provideMainAppLinkHub combines. Each get() reads all
 * three providers again and returns the module's result after handing it to a.a with the non-null
 * message.
 */
package app.di.providers;

import app.main.navigation.MainActivityNavigator;
import app.main.navigation.MainDependencies;
import app.link.AppLinkProvider;
import app.link.AppLinkResetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory {
     public final Provider<MainActivityNavigator> cacheProvider;
     public final Provider<AppLinkProvider> keyProvider;
     public final Provider<AppLinkResetter> clockProvider;

    public ConfigFactory(Provider<MainActivityNavigator> context, Provider<AppLinkProvider> key, Provider<AppLinkResetter> clock) {
        this.cacheProvider = context;
        this.keyProvider = key;
        this.clockProvider = clock;
    }

    @Override
    public Object get() {
        // Arguments are read in the order cacheProvider, keyProvider, clockProvider, which matches
        // the module method's parameters.
        MainDependencies mainDependencies = ProvidersModule.provideMainAppLinkHub(this.cacheProvider.get(), this.keyProvider.get(), this.clockProvider.get());
        c.h.a.b.e.m.m.a.a(mainDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return mainDependencies;
    }
}
