/*
 * Bundles the inputs used for combining volume: a service volume stream, a stream of
 * HearingAidEvent changes, and a strategy that merges one volume and one event into a new volume,
 * which VolumeCombiner invokes.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent;

import g0.j.b.g;

public final class VolumeSource {
    public final io.reactivex.Flowable<Integer> serviceSource;
    public final io.reactivex.Flowable<HearingAidEvent> changesSource;
    public final g0.j.a.p<Integer, HearingAidEvent, Integer> combineStrategy;

    public VolumeSource(io.reactivex.Flowable<Integer> serviceSource, io.reactivex.Flowable<HearingAidEvent> changesSource, g0.j.a.p<? super Integer, ? super HearingAidEvent, Integer> combineStrategy) {
        g.d(serviceSource, "serviceSource");
        g.d(changesSource, "changesSource");
        g.d(combineStrategy, "combineStrategy");
        this.serviceSource = serviceSource;
        this.changesSource = changesSource;
        // The wildcard-typed strategy is cast to exact Integer and HearingAidEvent types so that
        // callers can invoke it directly.
        this.combineStrategy = (g0.j.a.p<Integer, HearingAidEvent, Integer>) combineStrategy;
    }
}
