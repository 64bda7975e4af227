/*
 * Maps each pair status to one stream that combines the left program, the right program and the
 * left connection state as a Triple, which is the shape DesyncChecker and DesyncLogger read.
 */
package app.pairing2;

import com.ixtatix.domain.PairStatus;

import e0.b.a0.h;
import io.reactivex.Flowable;

import g0.j.b.g;

public final class CombinedStateMapper<T, R> implements h {
    public final BleServiceHolder holder;

    public CombinedStateMapper(BleServiceHolder bleServiceHolder) {
        this.holder = bleServiceHolder;
    }

    @Override
    public Object apply(Object o) {
        g.d((PairStatus) o, "it");
        Flowable leftCurrentProgram = this.holder.bleRepository.getLeftCurrentProgram();
        Flowable rightCurrentProgram = this.holder.bleRepository.getRightCurrentProgram();
        Flowable isLeftConnected = this.holder.bleRepository.isLeftConnected();
        g.d(leftCurrentProgram, "source1");
        g.d(rightCurrentProgram, "source2");
        g.d(isLeftConnected, "source3");
        // combineLatest emits only after all three sources have emitted, then again whenever any
        // one of them changes; the pair status value itself is not used.
        Flowable combined = io.reactivex.rxkotlin.Flowables.INSTANCE.combineLatest(leftCurrentProgram, rightCurrentProgram, isLeftConnected);
        if (combined != null) {
            return combined;
        }
        g.b();
        throw null;
    }
}
