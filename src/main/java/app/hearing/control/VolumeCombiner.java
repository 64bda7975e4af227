/*
 * Merges a volume number with a HearingAidEvent by passing both to the VolumeSource's
 * combineStrategy and returning the result as an int.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent;

import g0.j.b.g;

public final class VolumeCombiner<T1, T2, R> implements e0.b.a0.b {
    public final VolumeSource $this$combine;

    public VolumeCombiner(VolumeSource volumeSource) {
        this.$this$combine = volumeSource;
    }

    @Override
    public Object a(Object o, Object o1) {
        // Any Number is accepted here, and intValue truncates a non-integer value.
        int sourceVolume = ((Number) o).intValue();
        HearingAidEvent event = (HearingAidEvent) o1;
        g.d(event, "event");
        return ((Number) this.$this$combine.combineStrategy.invoke(sourceVolume, event)).intValue();
    }
}
