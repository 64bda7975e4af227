/*
 * Maps a mute-changed event to a boolean: true only when the hearing aid's cachedFlag equals
 * Boolean.TRUE, so a false or null flag both give false.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent.MuteChangedEvent;
import e0.b.a0.h;
import g0.j.b.g;

public final class MicMuteMapper<T, R> implements h<MuteChangedEvent, Boolean> {
    public static final MicMuteMapper INSTANCE = new MicMuteMapper();

    @Override // e0.b.a0.h
    public Boolean apply(MuteChangedEvent muteChangedEvent) {
        MuteChangedEvent it = muteChangedEvent;
        g.d(it, "it");
        return Boolean.TRUE.equals(((app.ble.hearingaid.HearingAid) it.hearingAidData).cachedFlag);
    }
}
