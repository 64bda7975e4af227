/*
 * Display operations that the details presenter and its consumers call: battery state, aid info,
 * connected side, name and the disconnected state.
 */
package app.hearingaid.details;

import app.dashboard.battery.BatteryStatusViewEntity;
import app.hearing.details.HearingAidDetails;

import com.ixtatix.domain.Side;

public interface HearingAidDetailsView {

    void showBatteryState(BatteryStatusViewEntity batteryEntity);

    void showHearingAidInfo(HearingAidDetails details);

    void showSide(Side connectedSide);

    void showName(String name);

    void showDisconnected();
}
