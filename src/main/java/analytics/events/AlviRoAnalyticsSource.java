/*
 * Turns changes of a feature setting into ActiveProgramChangedEvent objects and sends each one to
 * the analytics logger. analyticsEvents chains the setting stream, a lookup of connected
 * hearing-aid data per trigger, a zip of three per-side readings, and a logging side effect.
 * Nothing runs until the returned Flowable is subscribed, and because logging sits in doOnNext,
 * each subscriber sends its own copy of every event.
 */
package analytics.events;

import app.fitness.model2.ActiveProgramAnalyticsEntity;
import app.hearing.events.ActiveProgramChangedEvent;
import app.hearing.connection2.ConnectedHearingAidTrigger;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.EnabledFilter;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class AlviRoAnalyticsSource
   implements AnalyticsSource<ActiveProgramChangedEvent> {

    public final ConnectionStateSource analyticsSourceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;
    public final BleServiceRepository bleServiceRepository;

    @Override
    public io.reactivex.Flowable<ActiveProgramChangedEvent> analyticsEvents() {


       // distinctUntilChanged drops back-to-back repeats before EnabledFilter, so values A, A, B,
       // A reach the filter as A, B, A and a value reported twice in a row triggers no second
       // lookup.
       io.reactivex.Flowable enabled = analyticsSourceRepository.alviRoSettingsState.observeEnabled().distinctUntilChanged().filter(EnabledFilter.INSTANCE);
       ConnectionStateSource repository = analyticsSourceRepository;
       int bufferSize = io.reactivex.Flowable.bufferSize();

       // With delayErrors false and both maxConcurrency and prefetch set to the default buffer
       // size, an error from any inner stream ends the whole chain at once.
       io.reactivex.Flowable triggeredAnalyticsEvents = enabled.flatMap(new ConnectedHearingAidTrigger(repository), false, bufferSize, bufferSize).flatMapMaybe(new e0.b.a0.h() {
          @Override
          public Object apply(Object o) {
             ActiveProgramAnalyticsEntity analyticsEntity = (ActiveProgramAnalyticsEntity) o;
             io.reactivex.Maybe maybeEvent;
             g0.j.b.g.d(analyticsEntity, "analyticsEntity");
             String programId = analyticsEntity.getProgramName();

             // An entity without a program name yields an empty Maybe, so no side readings are
             // requested and no event is produced.
             if (programId != null) {
                Side side = analyticsEntity.device.side;
                // Maybe.zip emits only when all three readings produce a value; if any completes
                // empty, this entity's event is skipped. flatMapMaybe merges results as they
                // finish, so events may arrive out of trigger order.
                maybeEvent = io.reactivex.Maybe.zip(
                        app.ui.helpers.BleServiceHelpers.observeSideName(bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                        app.ui.helpers.BleServiceHelpers.observeSideValue(bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                        app.ui.helpers.BleServiceHelpers.observeSideNumericValue(bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                        new AlviRoAnalyticsCombiner(programId, analyticsEntity));
             }
             else {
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

    public AlviRoAnalyticsSource(ConnectionStateSource analyticsSourceRepository,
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
