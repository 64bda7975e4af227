/*
 * Supplies SettingsTileProvider by resolving the message repository and schedulers providers on
 * each get() and passing them to DashboardModule.provideSettingsTileProvider. Nothing is cached,
 * so each call yields a new holder.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.SettingsTileProvider;
import app.welrafen.WelraFenRepository;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsTileProviderFactory implements Factory {

    public final Provider<WelraFenRepository> welraFenModel;
    public final Provider<SchedulersProvider> schedulersProvider;

    public SettingsTileProviderFactory(Provider<WelraFenRepository> welraFenModel,
            Provider<SchedulersProvider> schedulersProvider) {
        this.welraFenModel = welraFenModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The repository comes first and the schedulers second, matching both the module method
        // and the SettingsTileProvider constructor.
        SettingsTileProvider settingsTileProvider = DashboardModule
                .provideSettingsTileProvider(this.welraFenModel.get(),
                this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(settingsTileProvider,
                "Cannot return null from a non-@Nullable @Provides method");
        return settingsTileProvider;
    }
}
