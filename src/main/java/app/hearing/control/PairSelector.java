/*
 * Selects a cached hearing aid pair for use: it finds the pairing whose UUID matches this pair
 * among the manager's registered pairings, hands a PairStateRunnable to the manager's executor,
 * and sets the foreground notifier to foreground when one exists.
 */
package app.hearing.control;

import app.pairing3.HearingAidPair2;
import app.pairing3.HearingAidController;
import app.pairing3.PairStateRunnable;
import com.telvotro.ble.domain.errors.HearingAidPairNotFoundInCacheException;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.HearingAidPair;

import java.util.UUID;

import e0.b.a0.h;
import g0.j.b.g;
import kotlin.Unit;

public final class PairSelector<T, R> implements h<T, R> {
    public final HearingAidPair pair;

    public PairSelector(HearingAidPair hearingAidPair) {
        this.pair = hearingAidPair;
    }

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService it = (HearingAidManagerService) obj;
        g.d(it, "it");
        UUID hearingAidPairId = this.pair.uuid;
        g.d(hearingAidPairId, "hearingAidPairId");
        HearingAidController hearingAidManager = it.hearingAidManager;
        // Linear search in registry order; the first pairing with an equal UUID wins, so any later
        // pairing with the same UUID is not used.
        for (HearingAidPair2 cachedPair : hearingAidManager.connectionRegistry.getPairings()) {
            if (cachedPair.uuid.equals(hearingAidPairId)) {
                // A new HearingAidPair2 is built from the cached entry, and the runnable receives
                // both the new pair and the cached one.
                HearingAidPair2 selectedPair = new HearingAidPair2(cachedPair);
                String.format("selectHearingAidPairForUse() called with: hearingAidPair = [%s]", selectedPair);
                // apply does not wait on the runnable; once it is handed to the executor, only the
                // foreground step remains before Unit is returned.
                hearingAidManager.executor.execute(new PairStateRunnable(hearingAidManager, selectedPair, cachedPair));
                ProgramController foregroundNotifier = it.getForegroundNotifier();
                if (foregroundNotifier != null) {
                    foregroundNotifier.setForeground(true);
                }
                return Unit.INSTANCE;
            }
        }
        // No match, including an empty registry, throws HearingAidPairNotFoundInCacheException,
        // which surfaces as an error in the calling stream.
        throw new HearingAidPairNotFoundInCacheException();
    }
}
