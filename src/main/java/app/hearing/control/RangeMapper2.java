/*
 * Turns a MainVolumeRangeChangedEvent into a VolumeRange by copying the min and max of the event's
 * volumeRange bounds.
 */
package app.hearing.control;

import c.i.a.bonded.Bounds;
import app.hearingaid.events.HearingAidEvent.MainVolumeRangeChangedEvent;
import app.hearingaid2.VolumeRange;

import kotlin.jvm.internal.Intrinsics;

public final class RangeMapper2<T, R> implements e0.b.a0.h<T, R> {
    public static final RangeMapper2 INSTANCE = new RangeMapper2<>();

    @Override
    public Object apply(Object o) {
        MainVolumeRangeChangedEvent mainVolumeRangeChangedEvent = (MainVolumeRangeChangedEvent) o;
        Intrinsics.checkNotNullParameter(mainVolumeRangeChangedEvent, "it");
        // The event's hearingAidData must be an app.ble.hearingaid.HearingAid, otherwise this cast
        // throws ClassCastException.
        Bounds bounds = ((app.ble.hearingaid.HearingAid) mainVolumeRangeChangedEvent.hearingAidData).volumeRange;
        return new VolumeRange(bounds.min, bounds.max);
    }
}
