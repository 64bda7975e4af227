package app.hearing.connection;

import com.ixtatix.domain.Side;

import io.reactivex.Completable;
import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class VolumeCommandMapper<T, R> implements Function {
    public final ConnectionDependencies dependencies;

    public VolumeCommandMapper(ConnectionDependencies connectionDependencies) {
        this.dependencies = connectionDependencies;
    }

    /**
     * Writes the same soundscape update frequency to the right aid and then to the left aid. The
     * success message is attached to the combined write.
     */
    @Override
    public final Object apply(Object o) {
        VolumeLevel2 it = (VolumeLevel2) o;
        Intrinsics.d((Object) it, "it");
        ConnectionDependencies dependencies = this.dependencies;
        Completable completable = Completable.concatArray(dependencies.bleServiceRepository.setSoundscapeFrequency(Side.RIGHT, it.level),
                dependencies.bleServiceRepository.setSoundscapeFrequency(Side.LEFT, it.level)).doOnComplete(LogConfiguredNorveRo.INSTANCE);
        return completable;
    }
}
