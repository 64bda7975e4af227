/*
 * Logging callbacks for connect, disconnect, reset, side events and per-device changes, expressed
 * with HearingAid and Side types.
 */
package app.hearing.control;

import app.core.device.HearingAid;

import com.ixtatix.domain.Side;

public interface HearingAidLogger2 {
    void logConnected();

    void logConnectedHearingAid(HearingAid hearingAid);

    void logDisconnected();

    void logDisconnectedHearingAid(HearingAid hearingAid);

    void logHearingAidRemoved(HearingAid hearingAid);

    void logHearingAidUpdate(HearingAid hearingAid);

    void logReset();

    void logSideEvent(Side side);
}
