package analytics.events;

import app.hearing.events.AlviRoSettingsChangedEvent;
import io.reactivex.functions.Function;

/**
 * Maps the enabled flag of the hearing fitness settings to a {@link AlviRoSettingsChangedEvent}
 */
public final class AlviRoStateMapper<T, R> implements Function {
    public static final AlviRoStateMapper INSTANCE = new AlviRoStateMapper();

    /**
     * Wraps the flag unchanged, null included; a non-Boolean item throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        final Boolean enabled = (Boolean) o;

        return new AlviRoSettingsChangedEvent(enabled);
    }
}
