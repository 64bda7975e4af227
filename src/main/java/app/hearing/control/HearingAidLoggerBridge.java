/*
 * Adapts the SDK's HearingAidLogger onto a HearingAidLogger2. Calls without arguments are
 * forwarded unchanged. Each HearingAidInfo or HearingAidSide argument is first passed through a
 * c.h.a.b.e.m.m.a helper, and that helper's result goes to the wrapped logger's method of the same
 * name.
 */
package app.hearing.control;

import com.telvotro.ble.domain.HearingAidSide;

import app.ble.sdk.logging.callback.HearingAidLogger;
import app.ble.hearingaid.HearingAidInfo;

import g0.j.b.g;

public final class HearingAidLoggerBridge implements HearingAidLogger {
    public final HearingAidLogger2 logger;

    public HearingAidLoggerBridge(HearingAidLogger2 logger) {
        g.d(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void logConnected() {
        this.logger.logConnected();
    }

    @Override
    public void logHearingAidUpdate(HearingAidInfo hearingAid) {
        g.d(hearingAid, "hearingAid");
        // All four HearingAidInfo callbacks use the same helper, c.h.a.b.e.m.m.a.c, so a change
        // there affects update, removed, connected and disconnected logs alike.
        this.logger.logHearingAidUpdate(c.h.a.b.e.m.m.a.c(hearingAid));
    }

    @Override
    public void logSideEvent(HearingAidSide side) {
        g.d(side, "side");
        // Side values go through a separate helper, c.h.a.b.e.m.m.a.b, to reach the Side type that
        // HearingAidLogger2 expects.
        this.logger.logSideEvent(c.h.a.b.e.m.m.a.b(side));
    }

    @Override
    public void logDisconnected() {
        this.logger.logDisconnected();
    }

    @Override
    public void logHearingAidRemoved(HearingAidInfo hearingAid) {
        g.d(hearingAid, "hearingAid");
        this.logger.logHearingAidRemoved(c.h.a.b.e.m.m.a.c(hearingAid));
    }

    @Override
    public void logReset() {
        this.logger.logReset();
    }

    @Override
    public void logDisconnectedHearingAid(HearingAidInfo hearingAid) {
        g.d(hearingAid, "hearingAid");
        this.logger.logDisconnectedHearingAid(c.h.a.b.e.m.m.a.c(hearingAid));
    }

    @Override
    public void logConnectedHearingAid(HearingAidInfo hearingAid) {
        g.d(hearingAid, "hearingAid");
        this.logger.logConnectedHearingAid(c.h.a.b.e.m.m.a.c(hearingAid));
    }
}
