/*
 * Holds the connection-state source, BLE service repository and analytics logger.
 * FirstUsageDateMapper, BleFitnessMaybeMapper and AnalyticsLogConsumer share this one instance.
 */
package alviro.usecase;

import app.hearing.connection2.ConnectionStateSource;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.ble.BleServiceRepository;

import g0.j.b.g;

public final class FitnessRepositories {
    /**
     * Its hearingAidData stream supplies the entities that FirstUsageDateMapper maps and logs.
     */
    public final ConnectionStateSource analyticsSourceRepository;
    public final BleServiceRepository bleServiceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;

    public FitnessRepositories(ConnectionStateSource connectionStateSource, BleServiceRepository bleServiceRepository2, GodzillaAnalyticsLogger godzillaAnalyticsLogger) {
        g.d(connectionStateSource, "alviRoAnalyticsSourceRepository");
        g.d(bleServiceRepository2, "bleServiceRepository");
        g.d(godzillaAnalyticsLogger, "userEventLogger");
        this.analyticsSourceRepository = connectionStateSource;
        this.bleServiceRepository = bleServiceRepository2;
        this.userEventLogger = godzillaAnalyticsLogger;
    }
}
