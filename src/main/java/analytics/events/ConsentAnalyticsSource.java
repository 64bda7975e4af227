/*
 * Produces ActiveProgramChangedEvent objects whenever GDPR consent changes state and sends each
 * one to the analytics logger. analyticsEvents turns each consent change that passes into
 * hearing-aid data, maps that to active-program entities, zips three per-side readings into an
 * event and logs it. The stream is lazy, and because logging sits in doOnNext, each subscriber
 * sends its own copy of every event.
 */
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

public final class ConsentAnalyticsSource implements AnalyticsSource<ActiveProgramChangedEvent> {

    public final ConnectionStateSource analyticsSourceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;
    public final BleServiceRepository bleServiceRepository;

    @Override
    public io.reactivex.Flowable<ActiveProgramChangedEvent> analyticsEvents() {


        ConnectionStateSource repository = analyticsSourceRepository;

        // distinctUntilChanged drops back-to-back repeats before ConsentGrantedFilter, so values
        // A, A, B, A reach the filter as A, B, A and a repeated report triggers nothing.
        io.reactivex.Flowable gdprConsent = repository.consentStateChanges.observeConsent(ConsentType.GDPR).distinctUntilChanged().filter(ConsentGrantedFilter.INSTANCE);
        int bufferSize = io.reactivex.Flowable.bufferSize();

        ConnectionStateSource connectionSource = analyticsSourceRepository;
        // delayErrors is false, so an error from any inner stream ends the chain immediately;
        // maxConcurrency and prefetch both use the default buffer size.
        io.reactivex.Flowable analyticsEntities = gdprConsent.flatMap(new ConsentToHearingAidData(connectionSource), false, bufferSize, bufferSize).map(HearingAidStateMapper.INSTANCE);
        io.reactivex.Flowable triggeredAnalyticsEvents = analyticsEntities.flatMapMaybe(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                ActiveProgramAnalyticsEntity analyticsEntity = (ActiveProgramAnalyticsEntity) o;
                io.reactivex.Maybe maybeEvent;
                g0.j.b.g.d(analyticsEntity, "analyticsEntity");
                String programId = analyticsEntity.getProgramName();

                // Without a program name the entity maps to an empty Maybe, so no readings are
                // requested and no event is produced.
                if (programId != null) {
                    Side side = analyticsEntity.device.side;
                    // Maybe.zip emits only if all three readings yield a value, and one empty
                    // reading skips the event. flatMapMaybe merges results as they finish, so
                    // event order can differ from entity order.
                    maybeEvent = io.reactivex.Maybe.zip(
                            app.ui.helpers.BleServiceHelpers.observeSideName(bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                            app.ui.helpers.BleServiceHelpers.observeSideValue(bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                            app.ui.helpers.BleServiceHelpers.observeSideNumericValue(bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                            new ConsentAnalyticsCombiner(programId, analyticsEntity));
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
