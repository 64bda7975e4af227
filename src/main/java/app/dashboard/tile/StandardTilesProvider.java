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

    /** The optional features of the dashboard (hearing fitness, IFTTT): on in this build and with Play services. */
    public final Features features = new Features();

    /** Whether the app runs in demo mode (then the exit-demo tile shows). */
    public final DemoMode demoMode = new DemoMode();

    public final class Features {
        public boolean isAlviRoEnabled() {
            return zenleLixProvider.isFeatureAvailable();
        }

        public boolean isIftttEnabled() {
            return zenleLixProvider.isFeatureAvailable();
        }
    }

    public final class DemoMode {
        public boolean isActive() {
            return applicationModeProvider.isDemo();
        }
    }
}
