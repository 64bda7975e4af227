/*
 * Factory that builds a PairingNavigator on each get() from the current NoBluetoothFragment and
 * PairingActivity, through NoBluetoothModule.provideNavigator. The fragment becomes the
 * navigator's navigable view.
 */
package app.pairing.ui.di;

import app.pairing.ui.nav.PairingNavigator;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.bluetooth.NoBluetoothFragment;

import d0.b.Factory;
import f0.a.Provider;

public final class NavigatorFactory implements Factory<PairingNavigator> {
    public final Provider<NoBluetoothFragment> viewProvider;
    public final Provider<PairingActivity> activityProvider;

    public NavigatorFactory(Provider<NoBluetoothFragment> viewProvider, Provider<PairingActivity> activityProvider) {
        super();
        this.viewProvider = viewProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public PairingNavigator get() {
        // Both providers are asked again on every call, and provideNavigator always constructs a
        // new object, so no navigator is cached here.
        PairingNavigator navigator = NoBluetoothModule.provideNavigator(this.viewProvider.get(), this.activityProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
