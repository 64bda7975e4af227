/*
 * Turns a StreamingDeviceRemovedEvent into a Result2. The result is Success holding the event's
 * MAC converted to the streaming address type, or Failure carrying a
 * StreamingDeviceRemovalException when the event has no address.
 */
package app.hearingaid.ble.stream;

import app.common.Result2;
import app.hearingaid.events.StreamingEvent.StreamingDeviceRemovedEvent;
import c.i.a.mac.MacAddress;
import com.ixtatix.ble.error.StreamingDeviceRemovalException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResultMapper<T, R> implements Function<T, R> {
    public static final SessionResultMapper INSTANCE = new SessionResultMapper<>();

    @Override
    public Object apply(Object obj) {
        StreamingDeviceRemovedEvent streamingDeviceRemovedEvent = (StreamingDeviceRemovedEvent) obj;
        Intrinsics.checkParameterIsNotNull(streamingDeviceRemovedEvent, "it");
        MacAddress macAddress = streamingDeviceRemovedEvent.macAddress;
        // A null MAC stays null instead of being converted, and that null selects the Failure
        // branch below.
        app.streaming.MacAddress deviceAddress = macAddress != null ? EntityMappersKt.toDeviceAddress(macAddress) : null;
        // The exception is created on every call, even when the Success branch is taken.
        StreamingDeviceRemovalException streamingDeviceRemovalException = new StreamingDeviceRemovalException();
        Intrinsics.checkParameterIsNotNull(streamingDeviceRemovalException, "throwable");
        return deviceAddress != null ? new Result2.Success(deviceAddress) : new Result2.Failure(streamingDeviceRemovalException);
    }
}
