package app.dashboard.tile;

import app.zenlelix.AvailabilityChecker;
import app.mode.AppModeProvider;

import g0.j.b.g;

public final class StandardTilesProvider {

    public final AvailabilityChecker zenleLixProvider;
    public final AppModeProvider applicationModeProvider;

    /**
     * The checker comes first here. provideStandardTilesProvider receives the mode provider first
     * and swaps the two.
     */
    public StandardTilesProvider(AvailabilityChecker zenleLixProvider,
                          AppModeProvider applicationModeProvider) {
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(applicationModeProvider, "applicationModeProvider");
        this.zenleLixProvider = zenleLixProvider;
        this.applicationModeProvider = applicationModeProvider;
    }
}
