package analytics.events;

import app.fitness.model2.ActiveProgramAnalyticsEntity;
import app.hearing.events.ActiveProgramChangedEvent;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.RouterEventMapper;
import app.hearing.connection2.RouterEventToDomainMapper;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

/**
 * Emits an ActiveProgramChangedEvent when either aid reports an active program change, and hands
 * each event to userEventLogger.
 */
public final class ProgramAnalyticsSource implements AnalyticsSource<ActiveProgramChangedEvent> {

    public final ConnectionStateSource analyticsSourceRepository;

    public final GodzillaAnalyticsLogger userEventLogger;

    public final BleServiceRepository bleServiceRepository;

    @Override
    public e0.b.e<ActiveProgramChangedEvent> analyticsEvents() {
        // Left and right changes use different mappers. Both must yield
        // ActiveProgramAnalyticsEntity, or the cast in the next step throws.
        e0.b.e activeProgramChanges = analyticsSourceRepository.router.leftActiveProgramChanges.d(RouterEventToDomainMapper.INSTANCE);
        e0.b.e rightSideActiveProgramChanges = analyticsSourceRepository.router.rightActiveProgramChanges.d(RouterEventMapper.INSTANCE);
        e0.b.e activeProgram = e0.b.e.a(activeProgramChanges, rightSideActiveProgramChanges);
        e0.b.e triggeredAnalyticsEvents = activeProgram.b(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                ActiveProgramAnalyticsEntity it = (ActiveProgramAnalyticsEntity) o;
                e0.b.i maybeEvent;
                g0.j.b.g.d(it, "it");
                String programId = it.getProgramId();
                // An entity without a program id makes no read, and the fixed e0.b.b0.e.c.c_2.d is
                // returned instead.
                if (programId != null) {
                    // The three reads use the reporting device's side, so a right-side change
                    // queries the right aid.
                    Side side = it.device.side;
                    maybeEvent = e0.b.i.a(
                            c.b.a.a.a.c(bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                            c.b.a.a.a.b(bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                            c.b.a.a.a.a(bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                            new ProgramAnalyticsCombiner(programId, it));
                } else {
                    maybeEvent = e0.b.b0.e.c.c_2.d;
                }

                return maybeEvent;
            }
        }).a(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
                // The event is sent here, inside the stream, and the caller still receives it.
                ActiveProgramChangedEvent it = (ActiveProgramChangedEvent) o;
                GodzillaAnalyticsLogger logger = userEventLogger;
                g0.j.b.g.a(it, "it");
                logger.send(it);
            }
        });

        return triggeredAnalyticsEvents;

    }

    public ProgramAnalyticsSource(ConnectionStateSource analyticsSourceRepository,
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
