package app.hearing.control;

import app.ble.hearingaid.HearingAid;
import app.hearingaid.events.HearingAidEvent;

/**
 * The combine strategy of a side's volume stream (HearingAidSideController.volume): a main-volume
 * event carries the hearing aid whose volume is now current; any other event keeps the level that
 * the service reported.
 */
public final class VolumeChangeCombiner implements g0.j.a.p<Integer, HearingAidEvent, Integer> {
    public static final VolumeChangeCombiner INSTANCE = new VolumeChangeCombiner();

    @Override
    public Integer invoke(Integer serviceVolume, HearingAidEvent event) {
        if (event instanceof HearingAidEvent.MainVolumeChangedEvent
                && ((HearingAidEvent.MainVolumeChangedEvent) event).hearingAidData instanceof HearingAid) {
            return ((HearingAid) ((HearingAidEvent.MainVolumeChangedEvent) event).hearingAidData).volume;
        }
        return serviceVolume;
    }
}
