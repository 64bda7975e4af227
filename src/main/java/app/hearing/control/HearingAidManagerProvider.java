/*
 * A Callable that reads the service's controller on each call and returns the pair's current
 * member at that moment, not at construction time.
 */
package app.hearing.control;

import app.pairing3.HearingAidController;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

import java.util.concurrent.Callable;

public final class HearingAidManagerProvider<V> implements Callable {
    public final HearingAidManagerService $service;

    public HearingAidManagerProvider(HearingAidManagerService hearingAidManagerService) {
        this.$service = hearingAidManagerService;
    }

    @Override
    public Object call() {
        HearingAidController hearingAidManager = this.$service.hearingAidManager;
        if (hearingAidManager != null) {
            return hearingAidManager.hearingAidPair.current;
        }
        // An unset controller throws UninitializedPropertyAccessException here, so the following
        // throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
        throw null;
    }
}
