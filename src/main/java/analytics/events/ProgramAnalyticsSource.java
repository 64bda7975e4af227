/*
 * Emits an ActiveProgramChangedEvent each time the left or right hearing aid reports a new active
 * program, and sends every event to the analytics logger. analyticsEvents maps each side's reports
 * to entities with its own mapper, merges the sides, zips three per-side readings into an event
 * and logs it in doOnNext. Nothing is read until the Flowable is subscribed, and each subscriber
 * sends its own copy of each event.
 */
package analytics.events;

import app.fitness.model2.ActiveProgramAnalyticsEntity;
import app.hearing.events.ActiveProgramChangedEvent;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.RouterEventMapper;
import app.hearing.connection2.RouterEventToDomainMapper;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class ProgramAnalyticsSource implements AnalyticsSource<ActiveProgramChangedEvent> {

    public final ConnectionStateSource analyticsSourceRepository;

    public final GodzillaAnalyticsLogger userEventLogger;

    public final BleServiceRepository bleServiceRepository;

    @Override
    public io.reactivex.Flowable<ActiveProgramChangedEvent> analyticsEvents() {
        // The left and right streams use different mappers; both must yield
        // ActiveProgramAnalyticsEntity, or the cast in apply throws ClassCastException.
        io.reactivex.Flowable activeProgramChanges = analyticsSourceRepository.router.leftActiveProgram.map(RouterEventToDomainMapper.INSTANCE);
        io.reactivex.Flowable rightSideActiveProgramChanges = analyticsSourceRepository.router.rightActiveProgram.map(RouterEventMapper.INSTANCE);
        // merge interleaves both sides in arrival order and ends with an error as soon as either
        // side fails.
        io.reactivex.Flowable activeProgram = io.reactivex.Flowable.merge(activeProgramChanges, rightSideActiveProgramChanges);
        io.reactivex.Flowable triggeredAnalyticsEvents = activeProgram.flatMapMaybe(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                ActiveProgramAnalyticsEntity it = (ActiveProgramAnalyticsEntity) o;
                io.reactivex.Maybe maybeEvent;
                g0.j.b.g.d(it, "it");
                String programId = it.getProgramName();
                // A null program name gives an empty Maybe, so no readings are requested and no
                // event is emitted.
                if (programId != null) {
                    Side side = it.device.side;
                    // The zip emits only when all three readings produce a value; if any completes
                    // empty, the event is dropped. Results are merged as they finish, so their
                    // order may differ from the reports.
                    maybeEvent = io.reactivex.Maybe.zip(
                            app.ui.helpers.BleServiceHelpers.observeSideName(bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                            app.ui.helpers.BleServiceHelpers.observeSideValue(bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                            app.ui.helpers.BleServiceHelpers.observeSideNumericValue(bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                            new ProgramAnalyticsCombiner(programId, it));
                } else {
                    maybeEvent = io.reactivex.Maybe.empty();
                }

                return maybeEvent;
            }
        }).doOnNext(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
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
