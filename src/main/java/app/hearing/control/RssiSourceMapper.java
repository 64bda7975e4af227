/*
 * Maps an RSSI-changed event to its hearing aid's rssi value; rssi() applies it to the router's
 * RSSI flow for the controller's side.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent.RssiChangedEvent;
import e0.b.a0.h;
import g0.j.b.g;

public final class RssiSourceMapper<T, R> implements h<RssiChangedEvent, Integer> {
    public static final RssiSourceMapper INSTANCE = new RssiSourceMapper();

    @Override // e0.b.a0.h
    public Integer apply(RssiChangedEvent rssiChangedEvent) {
        RssiChangedEvent it = rssiChangedEvent;
        g.d(it, "it");
        return ((app.ble.hearingaid.HearingAid) it.hearingAidData).rssi;
    }
}
