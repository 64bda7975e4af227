package app.analytics.store;

import com.ixtatix.domain.GodzillaEventPriority;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * The `Function` to map `Map<String,GodzillaEventPriority>` into `GodzillaEventPriority`. If there is no value in the `Map`
 * for the entity's event name then `GodzillaEventPriority.DEFAULT` will be returned as a result.
 * @param entity [GodzillaEventDatabaseEntity] whose event name is looked up.
 */
public final class EventPriorityMapper<T, R> implements Function<T, R> {
   public final GodzillaEventDatabaseEntity entity;

   @Override
   public final Object apply(Object o) {
     // The input must be a Map; any other type fails this cast.
     Map<?, ?> it = (Map<?, ?>) o;
     g0.j.b.g.d(it, "it");
     GodzillaEventPriority eventPriority = (GodzillaEventPriority) it.get(entity.eventName);
     // An event name that is missing, or mapped to null, both give DEFAULT.
     if (eventPriority == null) {
       eventPriority = GodzillaEventPriority.DEFAULT;
     }
     return eventPriority;
   }

   public EventPriorityMapper(GodzillaEventDatabaseEntity entity) {
     this.entity = entity;
   }
}
