/*
 * Static helpers that each build one logging event from their arguments and send it through the
 * logger held by the shared DataLoggingLoggerWrapper instance.
 */
package app.hearing.logging;

import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.events.StreamingEqualizerBandAttenuationSelectedEvent;
import com.ixtatix.logging.events.ToggleChangedEvent;
import com.ixtatix.logging.events.UiActionEvent;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import g0.j.b.g;

public final class LoggingActionsKt {
    /**
     * Records which trigger and which screen produced a UI action.
     */
    public static final void logUiAction(UiActionEvent.TriggerSource triggerSource, ScreenIdentifier screenIdentifier) {
        g.d(triggerSource, "source");
        g.d(screenIdentifier, "screenIdentifier");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().send(new UiActionEvent(triggerSource, screenIdentifier));
    }

    /**
     * The event constructor takes the new state first and the identifier second, the reverse of
     * this method's parameters.
     */
    public static final void logToggleChanged(ToggleChangedEvent.ToggleIdentifier toggleIdentifier, boolean toggleCurrentState) {
        g.d(toggleIdentifier, "toggleName");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().send(new ToggleChangedEvent(toggleCurrentState, toggleIdentifier));
    }

    /**
     * The attenuation value is passed through without any range check.
     */
    public static final void logBandAttenuation(StreamingEqualizerBandAttenuationSelectedEvent.BandType bandType, int attenuation) {
        g.d(bandType, "bandType");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().send(new StreamingEqualizerBandAttenuationSelectedEvent(bandType, attenuation));
    }
}
