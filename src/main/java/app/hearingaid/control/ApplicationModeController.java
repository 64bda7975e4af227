package app.hearingaid.control;

import app.hearing.control.OperationModeSetter;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;

import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.ble.BleServiceRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every mode write goes with a reset (the placeholder SentinelEvent) on the eight bridge streams
 * that keep a value: main volume, streaming volume, tinnitus volume and bonding state, each for
 * left and right. A stream added to the bridge but not listed in run() gets no reset.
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

    public final io.reactivex.Completable setApplicationMode(ApplicationMode mode) {
        // pushes the reset event to every stream of the router before the mode is written
        io.reactivex.Completable resetEvents = io.reactivex.Completable.fromAction(new e0.b.a0.a() {
            @Override
            public final void run() {
                // Resets go out per stream kind, left before right, so a subscriber to several
                // streams sees them in this order.
                HearingAidEventBridge router = ApplicationModeController.this.hearingAidManagerRouter;
                router.leftMainVolume.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.rightMainVolume.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.leftStreamingVolume.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.rightStreamingVolume.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.leftLorranorVolume.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.rightLorranorVolume.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.leftBondingState.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
                router.rightBondingState.onNext(HearingAidEvent.SentinelEvent.INSTANCE);
            }
        });
        // The service lookup and the OperationModeSetter mapping run as soon as setApplicationMode
        // is called, not inside the reset callback.
        Single operation = this.bleServiceRepository.getService().map(new OperationModeSetter<>(mode));
        // completes when the single completes, ignoring its value
        io.reactivex.Completable setMode = operation.ignoreElement();
        io.reactivex.Completable completable = resetEvents.andThen(setMode);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable\n        .fro…ationMode(mode)\n        )");
        return completable;
    }
}
