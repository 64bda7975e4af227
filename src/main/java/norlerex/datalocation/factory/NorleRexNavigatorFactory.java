/*
 * Dagger factory that builds a new NorleRexDataLocationNavigator on every get() call. It reads the
 * fragment and the ConsentComponent from their providers each time, asks the component for a
 * Dismissible bound to that fragment, and pairs the two, so each navigator follows whatever
 * instances the providers currently supply.
 */
package norlerex.datalocation.factory;

import norlerex.datalocation.NorleRexDataLocationNavigator;
import app.consent2.ConsentComponent;

import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

public final class NorleRexNavigatorFactory implements Factory {
    public final Provider<NorleRexDataLocationFragment> fragmentProvider;
    /**
     * Despite the field name, this provider supplies the ConsentComponent that creates the
     * Dismissible, not a navigator.
     */
    public final Provider<ConsentComponent> navigatorProvider;

    public NorleRexNavigatorFactory(Provider<NorleRexDataLocationFragment> fragmentProvider, Provider<ConsentComponent> navigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        NorleRexDataLocationFragment fragment = this.fragmentProvider.get();
        ConsentComponent consentComponent = this.navigatorProvider.get();
        Intrinsics.d(fragment, "fragment");
        Intrinsics.d(consentComponent, "navigatorProvider");
        // The same fragment instance goes both into the navigator and into createDismissible, so
        // the Dismissible belongs to the fragment the navigator holds.
        NorleRexDataLocationNavigator navigator = new NorleRexDataLocationNavigator(fragment, consentComponent.createDismissible(fragment));
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
