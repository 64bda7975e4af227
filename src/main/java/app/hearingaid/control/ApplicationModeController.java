package app.hearingaid.control;

import app.hearing.control.OperationModeSetter;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;

import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.ble.BleServiceRepository;

import e0.b.t;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every mode write goes with a Reset on all eight bridge streams: events, status, setting and
 * mode, each for left and right. A stream added to the bridge but not listed in run() gets no
 * Reset.
 */
public final class ApplicationModeController {
    public final HearingAidEventBridge hearingAidManagerRouter;
    public final BleServiceRepository bleServiceRepository;

    public ApplicationModeController(HearingAidEventBridge hearingAidManagerRouter, BleServiceRepository bleServiceRepository) {
        Intrinsics.checkNotNullParameter(hearingAidManagerRouter, "hearingAidManagerRouter");
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        this.hearingAidManagerRouter = hearingAidManagerRouter;
        this.bleServiceRepository = bleServiceRepository;
    }

    public final e0.b.a setApplicationMode(ApplicationMode mode) {
        // pushes the reset event to every stream of the router before the mode is written
        e0.b.a resetEvents = e0.b.a.d(new e0.b.a0.a() {
            @Override
            public final void run() {
                // Resets go out per stream kind, left before right, so a subscriber to several
                // streams sees them in this order.
                HearingAidEventBridge router = ApplicationModeController.this.hearingAidManagerRouter;
                router.leftEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.rightEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.leftStatusEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.rightStatusEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.leftSettingEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.rightSettingEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.leftModeEvents.onNext(HearingAidEvent.Reset.INSTANCE);
                router.rightModeEvents.onNext(HearingAidEvent.Reset.INSTANCE);
            }
        });
        // The service lookup and the OperationModeSetter mapping run as soon as setApplicationMode
        // is called, not inside the reset callback.
        t operation = this.bleServiceRepository.getService().e(new OperationModeSetter<>(mode));
        // completes when the single completes, ignoring its value
        e0.b.b0.e.a.f setMode = new e0.b.b0.e.a.f<>(operation);
        e0.b.a completable = resetEvents.a(setMode);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable\n        .fro…ationMode(mode)\n        )");
        return completable;
    }
}
