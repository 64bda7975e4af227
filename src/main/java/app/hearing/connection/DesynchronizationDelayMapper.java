/*
 * Maps a programs-desynchronized flag to a Flowable. True becomes a ten second timer on the
 * background scheduler that then emits true. False becomes a Flowable that emits false at once.
 */
package app.hearing.connection;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class DesynchronizationDelayMapper<T, R> implements Function {
    public final DesyncDependencies dependencies;

    public DesynchronizationDelayMapper(DesyncDependencies desyncDependencies) {
        this.dependencies = desyncDependencies;
    }

    @Override
    public final Object apply(Object o) {
        Boolean areProgramsDesynchronized = (Boolean) o;
        Intrinsics.d((Object) areProgramsDesynchronized, "areProgramsDesynchronized");
        boolean programsDesynchronized = areProgramsDesynchronized.booleanValue();
        DesyncDependencies dependencies = this.dependencies;
        if (programsDesynchronized) {
            // Flowable.timer emits a single 0L after the delay, and TimerToTrueMapper turns it
            // into true. So a desync is reported ten seconds after the flag arrives, not
            // immediately.
            return Flowable.timer(10L, TimeUnit.SECONDS, dependencies.schedulersProvider.background()).map((Function) TimerToTrueMapper.INSTANCE);
        }
        return Flowable.just(Boolean.valueOf(false));
    }
}
