/*
 * Builds InAppCommNetworkSettings from the BackendEnvironment, a new instance on each get(), and
 * WelraFenMessageRepositoryFactory hands this type to MessagesDataSource. The environment is read,
 * handed to g.d under the name backendEnvironment, and then passed to the constructor.
 */
package app.welrafen.di3;

import app.backend.environment.BackendEnvironment;
import app.welrafen.data.InAppCommNetworkSettings;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class WelraFenNetworkSettingsFactory implements Factory<InAppCommNetworkSettings> {
    public final Provider<BackendEnvironment> backendEnvironment;

    public WelraFenNetworkSettingsFactory(Provider<BackendEnvironment> backendEnvironment) {
        this.backendEnvironment = backendEnvironment;
    }

    @Override
    public InAppCommNetworkSettings get() {
        BackendEnvironment backendEnvironment = this.backendEnvironment.get();
        g.d(backendEnvironment, "backendEnvironment");
        InAppCommNetworkSettings inAppCommNetworkSettings = new InAppCommNetworkSettings(backendEnvironment);
        c.h.a.b.e.m.m.a.a(inAppCommNetworkSettings, "Cannot return null from a non-@Nullable @Provides method");
        return inAppCommNetworkSettings;
    }
}
