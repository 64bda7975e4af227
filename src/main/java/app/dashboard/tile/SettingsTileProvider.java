/*
 * Holds the message repository and schedulers for the settings tile in two public final fields set
 * once in the constructor, which DashboardModule.provideSettingsTileProvider calls.
 */
package app.dashboard.tile;

import app.welrafen.WelraFenRepository;
import app.scheduling.SchedulersProvider;

import g0.j.b.g;

public final class SettingsTileProvider {

    public final WelraFenRepository welraFenModel;
    public final SchedulersProvider schedulersProvider;

    public SettingsTileProvider(WelraFenRepository welraFenModel,
                                SchedulersProvider schedulersProvider) {
        g.d(welraFenModel, "welraFenModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.welraFenModel = welraFenModel;
        this.schedulersProvider = schedulersProvider;
    }
}
