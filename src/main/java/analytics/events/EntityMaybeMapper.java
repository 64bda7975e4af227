/*
 * Maps one connection entity to a Maybe of ActiveProgramChangedEvent, reading through the BLE
 * repository of the FitnessAnalyticsSource it was built with. An entity without a program name
 * yields an empty Maybe and requests no readings.
 */
package analytics.events;

import app.fitness.model2.ConnectionAnalyticsEntity;
import com.ixtatix.domain.Side;

public final class EntityMaybeMapper<T, R> implements e0.b.a0.h {

    public final FitnessAnalyticsSource source;

    @Override
    public Object apply(Object o) {
        io.reactivex.Maybe maybeEvent;

        ConnectionAnalyticsEntity entity = (ConnectionAnalyticsEntity) o;
        g0.j.b.g.d(entity, "it");
        String programId = entity.getProgramName();

        if (programId != null) {
            Side side = entity.device.side;
            // The three side readings are zipped into FittedAnalyticsCombiner, which runs only
            // when every reading produces a value; any empty reading leaves the Maybe empty.
            maybeEvent = io.reactivex.Maybe.zip(
                    app.ui.helpers.BleServiceHelpers.observeSideName(source.bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                    app.ui.helpers.BleServiceHelpers.observeSideValue(source.bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                    app.ui.helpers.BleServiceHelpers.observeSideNumericValue(source.bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                    new FittedAnalyticsCombiner(programId, entity));
        } else {
            maybeEvent = io.reactivex.Maybe.empty();
        }

        return maybeEvent;

    }
    public EntityMaybeMapper(FitnessAnalyticsSource source) {
        this.source = source;
    }


}
