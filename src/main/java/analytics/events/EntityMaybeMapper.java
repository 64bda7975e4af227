package analytics.events;

import app.fitness.model2.ConnectionAnalyticsEntity;
import com.ixtatix.domain.Side;

/**
 * Combines three reads from the entity's side through FittedAnalyticsCombiner. An entity without a
 * program id makes no read and yields e0.b.b0.e.c.c_2.d.
 */
public final class EntityMaybeMapper<T, R> implements e0.b.a0.h {

    public final ConsentProvides source;

    @Override
    public Object apply(Object o) {
        e0.b.i maybeEvent;

        ConnectionAnalyticsEntity entity = (ConnectionAnalyticsEntity) o;
        g0.j.b.g.d(entity, "it");
        String programId = entity.getProgramId();

        if (programId != null) {
            Side side = entity.device.side;
            maybeEvent = e0.b.i.a(
                    c.b.a.a.a.c(source.bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                    c.b.a.a.a.b(source.bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                    c.b.a.a.a.a(source.bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                    new FittedAnalyticsCombiner(programId, entity));
        } else {
            maybeEvent = e0.b.b0.e.c.c_2.d;
        }

        return maybeEvent;

    }
    public EntityMaybeMapper(ConsentProvides source) {
        this.source = source;
    }


}
