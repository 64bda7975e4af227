/*
 * Converts an ActiveProgramChangedEvent into the hearing aid model of its hearingAidData through
 * CommonHelpers.toHearingAidModel, using one shared instance because apply keeps no state.
 */
package app.hearing.connection2;

import app.hearingaid.events.HearingAidEvent;
import app.util.helpers.CommonHelpers;
import e0.b.a0.h;
import g0.j.b.g;

public final class RouterEventMapper<T, R> implements h<T, R> {
    public static final RouterEventMapper INSTANCE = new RouterEventMapper<>();

    @Override
    public Object apply(Object obj) {
        HearingAidEvent.ActiveProgramChangedEvent it = (HearingAidEvent.ActiveProgramChangedEvent) obj;
        g.d(it, "it");
        return CommonHelpers.toHearingAidModel(it.hearingAidData);
    }
}
