/*
 * Rx Action that, when run, formats its priority, date and limit into one text of the form
 * Godzilla deleteEvents(P, 1000, limit = 50) and passes it through a Kotlin non-null parameter
 * check; the three fields are set once in the constructor.
 */
package app.analytics.store;

import com.ixtatix.domain.GodzillaEventPriority;

import app.ui.helpers.Helpers;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteEventsLogAction implements Action {
    public final GodzillaEventPriority priority;
    public final long date;
    public final int limit;

    @Override
    public final void run() {
        StringBuilder builder = Helpers.newBuilderFromString("Godzilla deleteEvents(").append(this.priority).append(", ").append(this.date).append(", limit = ");
        String message = builder.append(this.limit).append(')').toString();
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public DeleteEventsLogAction(GodzillaEventPriority priority, long date, int limit) {
        this.priority = priority;
        this.date = date;
        this.limit = limit;
    }
}
