/*
 * Applies one fixed ApplicationMode to a HearingAidManagerService by translating it into an
 * OperationMode and calling setOperationMode with it.
 */
package app.hearing.control;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.ble.HearingAidManagerService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OperationModeSetter<T, R> implements e0.b.a0.h<T, R> {
    /**
     * Captured at construction; every apply call sets this same mode.
     */
    public final ApplicationMode applicationMode;

    public OperationModeSetter(ApplicationMode applicationMode) {
        this.applicationMode = applicationMode;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "it");
        String str = "Operation mode set to " + this.applicationMode;
        Intrinsics.checkNotNullParameter(str, "message");
        // Translation goes by ordinal, 0 to IDLE, 1 to BLE and 2 to DEMO, so the ApplicationMode
        // constant order must stay in step with this chain.
        int ordinal = this.applicationMode.ordinal();
        OperationMode operationMode;
        if (ordinal == 0) {
            operationMode = OperationMode.IDLE;
        } else if (ordinal == 1) {
            operationMode = OperationMode.BLE;
        } else if (ordinal == 2) {
            operationMode = OperationMode.DEMO;
        } else {
            // Any ordinal beyond 2 throws instead of falling back to a default mode.
            throw new NoWhenBranchMatchedException();
        }
        // This service call is the only side effect of apply.
        hearingAidManagerService.setOperationMode(operationMode);
        return g0.e.a;
    }
}
