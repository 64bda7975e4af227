/*
 * Takes a HearingAidManagerService, looks up its hearingAidManager controller and calls
 * setScanning(true) on it; an unset controller throws UninitializedPropertyAccessException. Unlike
 * ScanStarter it leaves the operation mode alone.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

import app.pairing3.HearingAidController;

import kotlin.jvm.internal.Intrinsics;

public final class ScanStopper<T, R> implements e0.b.a0.h<T, R> {
    public static final ScanStopper INSTANCE = new ScanStopper<>();

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "service");
        Intrinsics.checkNotNullParameter("stopScanning()", "message");
        HearingAidController hearingAidController = hearingAidManagerService.hearingAidManager;
        if (hearingAidController != null) {
            hearingAidController.setScanning(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
            throw null;
        }
        return g0.e.a;
    }
}
