package app.ui.helpers;

import app.ble.hearingaid.HearingAidInfo;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;


/**
 * The members of Helpers that take BLE types (moved here from Helpers so that Helpers does not
 * wait for the BLE core to compile; submitJob/submitLoader are in app.util.helpers.BleHelpers).
 */
public class BleServiceHelpers {

    static public Side toSide (HearingAidInfo ha, String side) {
        HearingAidSide hearingAidSide = ha.getSide();
        Intrinsics.checkExpressionValueIsNotNull(hearingAidSide, side);
        Side outputSide = c.h.a.b.e.m.m.a.b(hearingAidSide);
        return outputSide;
    }

    static public Maybe observeSideValue (BleServiceRepository servRepo, Side side, String uptime) {
        Maybe<Integer> completableFlowable = servRepo.getAggregatedUptime(side).toMaybe().onErrorComplete();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, uptime);
        return completableFlowable;
    }

    static public Maybe observeSideNumericValue (BleServiceRepository servRepo, Side side, String message) {
        // The aids report no fitting time, so the read gives the analytics' own "not read" value -1.
        Maybe<Integer> completableFlowable = getSecondsSinceLastFit(servRepo, side).onErrorReturnItem(-1).toMaybe();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, message);
        return completableFlowable;
    }

    static public Maybe observeSideName (BleServiceRepository servRepo, Side side, String unfired) {
        Maybe<String> completableFlowable = servRepo.getFittedName(side).onErrorComplete();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, unfired);
        return completableFlowable;
    }

    /**
     * Seconds since the side's aid was last fitted: the aids (and so BleServiceRepository) report no fitting time, only
     * their uptime, so the read fails; the analytics sources fall back to -1 ("could not be read").
     */
    static public io.reactivex.Single<Integer> getSecondsSinceLastFit(BleServiceRepository servRepo, Side side) {
        return io.reactivex.Single.error(new UnsupportedOperationException("The hearing aid of side " + side + " reports no fitting time"));
    }
}
