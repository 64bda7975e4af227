/*
 * Methods that take a Side serve both hearing aids with one call shape. showMap receives a
 * callback; when LocationStatusConsumer supplies it, invoking it opens both presenter gates and
 * starts the status and map-location chains.
 */
package c.a.a.b.findmyhearingaids;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

import c.a.a1.x.findmyhearingaids.HearingAidDistance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Screen contract that FindMyNorveRoPresenter and its stream consumers call.
 */
public interface FindMyNorveRoView {
    void hideProgress();
    void setConnected(Side side, boolean connected);
    /**
     * In showSignalStrength this receives a Disconnected status's lastConnectedTime.
     */
    void setDistance(Side side, long connectedTime);
    void setMapLocation(NorveRoMapLocation norveRoMapLocation);
    void setMapVisible(boolean visible);
    void setPairStatus(PairStatus pairStatus);
    void setSignalStrength(Side side, HearingAidDistance hearingAidDistance);
    void showMap(Function0<Unit> onReady);
    void showNetworkUnavailable();
    void showProgress();
    void showLocationServicesDisabled();
}
