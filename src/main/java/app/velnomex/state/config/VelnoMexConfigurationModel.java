/*
 * Pairs a BehaviorSubject of configurations with a Flowable view of it, which is made once in the
 * constructor.
 */
package app.velnomex.state.config;

import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import g0.j.b.Intrinsics;

import io.reactivex.BackpressureStrategy;

/**
 * Holds the VelnoMex configuration subject and a stream of its latest values.
 */
public final class VelnoMexConfigurationModel {
    public final BehaviorSubject<VelnoMexConfiguration> configurationSubject;
    public final Flowable<VelnoMexConfiguration> configurationStream;

    public VelnoMexConfigurationModel() {

        // Created without a default, so subscribers receive nothing until the first onNext, then
        // the latest value.
        BehaviorSubject<VelnoMexConfiguration> subject = BehaviorSubject.create();
        Intrinsics.a(subject, "BehaviorSubject.create()");
        this.configurationSubject = subject;
        // LATEST keeps only the newest unsent value when a subscriber falls behind.
        this.configurationStream = this.configurationSubject.toFlowable(BackpressureStrategy.LATEST);
    }
}
