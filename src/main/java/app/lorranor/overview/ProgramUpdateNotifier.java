package app.lorranor.overview;

import app.hearingaid.events.HearingAidEventBridge;
import app.hearingaid.events.HearingAidEvent.SentinelEvent;

import io.reactivex.functions.Consumer;

/**
 * The incoming value is ignored. Each call sends the same sentinel event to the left
 * lorranor-ready subject and then to the right one.
 */
public final class ProgramUpdateNotifier<T> implements Consumer<Object> {
    public final LorranorPairingDependencies $this_leftCurrentProgramId;

    public ProgramUpdateNotifier(LorranorPairingDependencies lorranorPairingDependencies) {
        this.$this_leftCurrentProgramId = lorranorPairingDependencies;
    }

    @Override
    public final void accept(Object obj) {
        HearingAidEventBridge hearingAidEventBridge = this.$this_leftCurrentProgramId.bleServiceRepository.getEventBridge();
        hearingAidEventBridge.leftLorranorReady.onNext(SentinelEvent.INSTANCE);
        hearingAidEventBridge.rightLorranorReady.onNext(SentinelEvent.INSTANCE);
    }
}
