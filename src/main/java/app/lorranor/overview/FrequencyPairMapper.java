/*
 * Converts a program's band state into a pair of formatted frequencies, with the left side as the
 * first element and the right side as the second. A paired state converts each side's gain
 * independently. Every conversion goes through the frequency converter held by the shared
 * repositories.
 */
package app.lorranor.overview;

import app.hearingaid2.DeviceConnection;

import com.ixtatix.domain.Side;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FrequencyPairMapper<T, R> implements Function<T, R> {
    public final LorranorRepositories $this_frequencyPair;
    /**
     * Read only for mono states, and then only for the device's side.
     */
    public final DeviceConnection $deviceStatus;

    public FrequencyPairMapper(LorranorRepositories lorranorRepositories, DeviceConnection deviceConnection) {
        this.$this_frequencyPair = lorranorRepositories;
        this.$deviceStatus = deviceConnection;
    }

    @Override
    public final Object apply(Object o) {
        LorranorProgramBandState it = (LorranorProgramBandState) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        Pair pair;
        if (it instanceof LorranorProgramBandState.MonoBandGain) {
            LorranorRepositories lorranorRepositories = this.$this_frequencyPair;
            // The side comes from the connection, not from the band state, because a mono state
            // carries no side of its own.
            Side side = this.$deviceStatus.device.side;
            LorranorProgramBandState.MonoBandGain mono = (LorranorProgramBandState.MonoBandGain) it;
            // A single device fills only its own side; the other side shows placeholders.
            if (side.isLeft()) {
                pair = new Pair<>(lorranorRepositories.frequencyConverter.calculateFrequencies(mono.bandGain), LorranorFrequencies.EMPTY);
            } else {
                pair = new Pair<>(LorranorFrequencies.EMPTY, lorranorRepositories.frequencyConverter.calculateFrequencies(mono.bandGain));
            }
        } else if (it instanceof LorranorProgramBandState.PairBandGain) {
            LorranorProgramBandState.PairBandGain pairBandGain = (LorranorProgramBandState.PairBandGain) it;
            pair = new Pair<>(this.$this_frequencyPair.frequencyConverter.calculateFrequencies(pairBandGain.left), this.$this_frequencyPair.frequencyConverter.calculateFrequencies(pairBandGain.right));
        } else {
            // Any band state that is neither mono nor paired reaches here and throws at runtime.
            throw new NoWhenBranchMatchedException();
        }
        return pair;
    }
}
