/*
 * Obtains a CountryCodeSelector by asking the ConsentComponent from one field for the navigator of
 * the RemoteControlFragment from the other. The module method calls getNavigator rather than a
 * constructor, so whether each call yields a new object depends on ConsentComponent.
 */
package app.factories;

import app.consent2.ConsentComponent;
import app.consent2.CountryCodeSelector;

import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;

public final class GlobalNavigatorFactory implements d0.b.b {
    public final f0.a.a<RemoteControlFragment> fragmentProvider;
    public final f0.a.a<ConsentComponent> navigatorProvider;

    public GlobalNavigatorFactory(f0.a.a<RemoteControlFragment> fragmentProvider, f0.a.a<ConsentComponent> navigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The fragment is read first and the ConsentComponent second. Both are handed over
        // together in a single module call.
        CountryCodeSelector createGlobalNavigator = ProgramVolumeModule.createGlobalNavigator(this.fragmentProvider.get(), this.navigatorProvider.get());
        c.h.a.b.e.m.m.a.a(createGlobalNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return createGlobalNavigator;
    }
}
