package c.i.a.a.audible;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ble.hearingaid.HearingAidDevice;
import app.hearingaid.listener.CombinedHearingAidListener;

/**
 * Toggle state that only applies a new value, and passes it on to the {@link #writer},
 * while the device info is present and reports the device as paired.
 */
public class GuardedToggleState extends ToggleState {

    public final HearingAidDevice connection;
    public @NonNull final CombinedHearingAidListener writer;

    /**
     * The connection is not checked here; setEnabled leaves the state unchanged while it is null.
     */
    public GuardedToggleState(final HearingAidDevice connection, @NonNull final CombinedHearingAidListener writer, final int level) {
        super(level);
        this.connection = connection;
        this.writer = writer;
    }

    @Override
    public void setEnabled(@Nullable final Boolean value) {
        // A null value, missing info or an unpaired device leaves the state unchanged, and the
        // writer is not called.
        if ((value != null)
                && (this.connection != null)
                && Boolean.TRUE.equals(this.connection.isPaired())

        ) {
            this.enabled = value;
            // The writer is called on every accepted call, even when the value equals the current
            // state.
            writer.writeEnabled(connection, this.enabled);
        }
    }
}
