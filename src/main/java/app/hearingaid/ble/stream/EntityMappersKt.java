/*
 * Conversions between eight-slot equalizer arrays, three-band gain entities, streaming events,
 * bounds and MAC addresses, used by the stream helpers in this package.
 */
package app.hearingaid.ble.stream;

import c.i.a.mac.MacAddress;
import c.i.a.bonded.Bounds;
import app.hearingaid.events.StreamingEvent;
import app.hearingaid2.BandGainEntity;
import app.hearingaid2.VolumeRange;
import app.streaming.StreamingStateData;

import g0.j.b.Intrinsics;
import kotlin.ranges.IntRange;

public final class EntityMappersKt {
    /**
     * An inclusive range of nineteen values, -12 through 6, handed along with each gain to the
     * call that builds a band gain entity.
     */
    public static final IntRange gainRange = new IntRange(-12, 6);
    public static final Bounds volumeRange = new Bounds(-8, 4);

    /**
     * Expands three band gains into eight slots: index 0 is bass, 1 to 3 are mid, and 4 to 7 are
     * treble. For example, bass 2, mid -1 and treble 3 give [2, -1, -1, -1, 3, 3, 3, 3].
     */
    public static final float[] toEqualizerData(BandGainEntity bandGainEntity) {
        Intrinsics.checkParameterIsNotNull(bandGainEntity, "$this$toEqualizerData");
        float[] gains = new float[8];
        gains[0] = bandGainEntity.bassDb;
        float mid = bandGainEntity.midDb;
        gains[1] = mid;
        gains[2] = mid;
        gains[3] = mid;
        float treble = bandGainEntity.trebleDb;
        gains[4] = treble;
        gains[5] = treble;
        gains[6] = treble;
        gains[7] = treble;
        return gains;
    }

    public static final StreamingStateData toStreamingStateData(StreamingEvent.StreamingStateEvent streamingStateEvent) {
        return new StreamingStateData(c.h.a.b.e.m.m.a.a(streamingStateEvent.streamingState), streamingStateEvent.supportsMultipleSysaZo, streamingStateEvent.streamingDeviceMacAddress, false, 8);
    }

    public static final VolumeRange toBandRange(Bounds bounds) {
        return new VolumeRange(bounds.min, bounds.max);
    }

    /**
     * Reads only indices 0, 1 and 4, the first slot of each group that toEqualizerData fills.
     * Values in slots 2, 3 and 5 to 7 are ignored, and the array needs at least five entries.
     */
    public static final BandGainEntity toBandGainEntity(float[] gains) {
        Intrinsics.checkParameterIsNotNull(gains, "$this$toBandGainEntity");
        return new BandGainEntity(g0.m.f.a(e0.b.b0.i.b.a(gains[0]), gainRange), g0.m.f.a(e0.b.b0.i.b.a(gains[1]), gainRange), g0.m.f.a(e0.b.b0.i.b.a(gains[4]), gainRange));
    }

    public static final app.streaming.MacAddress toDeviceAddress(MacAddress macAddress) {
        // The address string is copied unchanged into the streaming layer's address type; a null
        // address fails the check below.
        String address = macAddress.address;
        Intrinsics.checkExpressionValueIsNotNull(address, "this.address");
        return new app.streaming.MacAddress(address);
    }
}
