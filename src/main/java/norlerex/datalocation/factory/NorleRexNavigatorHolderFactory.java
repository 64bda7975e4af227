/*
 * Dagger factory that wraps the navigator from its provider in a new NorleRexNavigatorHolder on
 * each get() call. It does no other work: the holder's navigator is exactly the instance the
 * provider returned for that call, so the holder factory depends on the navigator factory's
 * output.
 */
package norlerex.datalocation.factory;

import norlerex.datalocation.NorleRexDataLocationNavigator;
import norlerex.datalocation.NorleRexNavigatorHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

public final class NorleRexNavigatorHolderFactory implements Factory {
    public final Provider<NorleRexDataLocationNavigator> navigatorProvider;

    public NorleRexNavigatorHolderFactory(Provider<NorleRexDataLocationNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        NorleRexDataLocationNavigator norleRexDataLocationNavigator = navigatorProvider.get();
        Intrinsics.d(norleRexDataLocationNavigator, "norleRexDataLocationNavigator");
        NorleRexNavigatorHolder holder = new NorleRexNavigatorHolder(norleRexDataLocationNavigator);
        c.h.a.b.e.m.m.a.a(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
