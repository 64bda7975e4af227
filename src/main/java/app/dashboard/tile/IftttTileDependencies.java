/*
 * Bundles what the IFTTT tile needs: the availability check that observeItems reads and observes,
 * the schedulers it subscribes on, and the AvailabilityChecker that IftttTileMapper also consults.
 */
package app.dashboard.tile;

import app.zenlelix.AvailabilityChecker;
import app.ifttt.query.IftttAvailabilityCheck;
import app.scheduling.SchedulersProvider;

public final class IftttTileDependencies {

    public final AvailabilityChecker zenleLixProvider;
    public final IftttAvailabilityCheck iftttAvailabilityModel;
    public final SchedulersProvider schedulersProvider;

    public IftttTileDependencies(
            AvailabilityChecker zenleLixProvider,
            IftttAvailabilityCheck iftttAvailabilityModel,
            SchedulersProvider schedulersProvider
    ) {
        super();
        this.zenleLixProvider = zenleLixProvider;
        this.iftttAvailabilityModel = iftttAvailabilityModel;
        this.schedulersProvider = schedulersProvider;
    }
}
