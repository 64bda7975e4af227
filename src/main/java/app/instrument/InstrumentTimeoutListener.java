/*
 * Routes a fired timeout back to its HackInstrument by passing the instrument's nativeHandle and
 * the timeout ID to timerTimeoutResult.
 */
package app.instrument;

import app.instrument.timeout.TimeoutCallback;

import com.telvotro.hacklib.HackInstrument;

public class InstrumentTimeoutListener implements TimeoutCallback {
    public final HackInstrument instrument;

    public InstrumentTimeoutListener(HackInstrument instrument) {
        this.instrument = instrument;
    }

    @Override
    public void onTimeout(int timeoutId) {
        instrument.timerTimeoutResult(instrument.nativeHandle, timeoutId);
    }
}
