/*
 * Read-side contract returning, as a Single, stored events filtered by type and priority lists and
 * capped at a row limit.
 */
package app.analytics.store;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;

import java.util.List;

import io.reactivex.Single;

public interface EventsQuery {

    Single<List<GodzillaEventDatabaseEntity>> getEvents(List<? extends GodzillaEventType> selectedEventsType, List<? extends GodzillaEventPriority> selectedEventsPriorities, int limit);
}
