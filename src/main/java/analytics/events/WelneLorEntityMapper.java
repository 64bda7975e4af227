/*
 * Builds a WelneLorChangedEvent from a DeviceState's isEnabled flag and the result of
 * c.h.a.b.e.m.m.a.a on its device. WelneLorAnalyticsSource uses the single shared instance.
 */
package analytics.events;

import app.fitness.model2.DeviceState;
import app.hearing.events.WelneLorChangedEvent;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Function;

/**
 * Maps the {@link DeviceState} contents down to a {@link WelneLorChangedEvent}
 */
public final class WelneLorEntityMapper<T, R> implements Function {
    public static final WelneLorEntityMapper INSTANCE = new WelneLorEntityMapper();

    @Override
    public final Object apply(final Object o) {
        // Any input that is not a DeviceState fails here with a ClassCastException.
        final DeviceState deviceState = (DeviceState) o;

        return new WelneLorChangedEvent(deviceState.isEnabled, c.h.a.b.e.m.m.a.a(deviceState.device));
    }
}
