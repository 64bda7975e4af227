package app.ui.helpers;

import app.ble.hearingaid.HearingAidInfo;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.WriteCharacteristicOperation;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The members of Helpers that take BLE types (moved here from Helpers so that Helpers does not
 * wait for the BLE core to compile).
 */
public class BleHelpers {

    static public Side toSide (HearingAidInfo ha, String side) {
        HearingAidSide hearingAidSide = ha.getSide();
        Intrinsics.checkExpressionValueIsNotNull(hearingAidSide, side);
        Side outputSide = c.h.a.b.e.m.m.a.b(hearingAidSide);
        return outputSide;
    }

    static public Maybe observeSideValue (BleServiceRepository servRepo, Side side, String uptime) {
        Maybe<Integer> completableFlowable = servRepo.getAggregatedUptime(side).d().a();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, uptime);
        return completableFlowable;
    }

    /**
     * The Future returned by submit is dropped, so an exception thrown by the job stays in that
     * Future and does not reach this caller.
     */
    static public void submitJob(OperationQueue operationQueue, ReadCharacteristicOperation job, ScheduledExecutorService executor) {
        executor.submit(new OperationRunner(operationQueue, job));
    }

    static public void submitLoader(OperationQueue operationQueue, WriteCharacteristicOperation job, ScheduledExecutorService executor) {
        executor.submit(new OperationRunner(operationQueue, job));
    }

    static public Maybe observeSideNumericValue (BleServiceRepository servRepo, Side side, String message) {
        Maybe<Integer> completableFlowable = servRepo.getNumericValue(side).d().a();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, message);
        return completableFlowable;
    }

    static public Maybe observeSideName (BleServiceRepository servRepo, Side side, String unfired) {
        Maybe<String> completableFlowable = servRepo.getFittedName(side).a();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, unfired);
        return completableFlowable;
    }
}
