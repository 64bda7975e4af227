package analytics.events;

import app.fitness.model2.ActiveProgramAnalyticsEntity;
import app.hearing.events.ActiveProgramChangedEvent;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.ConsentGrantedFilter;
import app.hearing.connection2.ConsentToHearingAidData;
import app.hearing.connection2.HearingAidStateMapper;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.domain.Side;

/**
 * Emits an ActiveProgramChangedEvent for the aid data that follows each GDPR consent change
 * passing ConsentGrantedFilter, and hands each event to userEventLogger.
 */
public final class ConsentAnalyticsSource implements AnalyticsSource<ActiveProgramChangedEvent> {

    public final ConnectionStateSource analyticsSourceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;
    public final BleServiceRepository bleServiceRepository;

    @Override
    public e0.b.e<ActiveProgramChangedEvent> analyticsEvents() {


        ConnectionStateSource repository = analyticsSourceRepository;

        // Only GDPR consent changes drive this source. Other consent types are never observed
        // here.
        e0.b.e gdprConsent = repository.consentStateChangesProvider.consentStateChanges(ConsentType.GDPR).a().a(ConsentGrantedFilter.INSTANCE);
        // The same e0.b.e.d value is passed for both buffer arguments below.
        int bufferSize = e0.b.e.d;

        ConnectionStateSource connectionSource = analyticsSourceRepository;
        // The output of HearingAidStateMapper must be an ActiveProgramAnalyticsEntity, or the cast
        // in the next step throws.
        e0.b.e analyticsEntities = gdprConsent.a(new ConsentToHearingAidData(connectionSource), false, bufferSize, bufferSize).d(HearingAidStateMapper.INSTANCE);
        e0.b.e triggeredAnalyticsEvents = analyticsEntities.b(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                ActiveProgramAnalyticsEntity analyticsEntity = (ActiveProgramAnalyticsEntity) o;
                e0.b.i maybeEvent;
                g0.j.b.g.d(analyticsEntity, "analyticsEntity");
                String programId = analyticsEntity.getProgramId();

                // Without a program id no read is made, and e0.b.b0.e.c.c_2.d is returned instead.
                if (programId != null) {
                    // The reads target the side of the entity's own device, not both aids.
                    Side side = analyticsEntity.device.side;
                    maybeEvent = e0.b.i.a(
                            c.b.a.a.a.c(bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                            c.b.a.a.a.b(bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                            c.b.a.a.a.a(bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                            new ConsentAnalyticsCombiner(programId, analyticsEntity));
                } else {
                    maybeEvent = e0.b.b0.e.c.c_2.d;
                }

                return maybeEvent;
            }
        }).a(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
                // The event is sent inside the stream, and the caller still receives it
                // afterwards.
                ActiveProgramChangedEvent it = (ActiveProgramChangedEvent) o;
                GodzillaAnalyticsLogger logger = userEventLogger;
                g0.j.b.g.a(it, "it");
                logger.send(it);
            }
        });


        return triggeredAnalyticsEvents;
    }

    public ConsentAnalyticsSource(ConnectionStateSource analyticsSourceRepository,
                                  GodzillaAnalyticsLogger userEventLogger,
                                  BleServiceRepository bleServiceRepository) {
        g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
        g0.j.b.g.d(userEventLogger, "userEventLogger");
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        this.analyticsSourceRepository = analyticsSourceRepository;
        this.userEventLogger = userEventLogger;
        this.bleServiceRepository = bleServiceRepository;
    }
}
