/*
 * Creates the HackInstrument on the main thread, in a mode chosen from the connection phase. The
 * instrument is exposed through instrumentRef to the Runnable tasks of this package. Construction
 * only posts the creation, so instrumentRef stays null until the main looper runs it, and
 * isAvailable and the tasks check for that. release is posted to the same handler: it cancels
 * pending timeouts, shuts down their executor and destroys the instrument, then clears the
 * reference. The characteristics list must be set before isAvailable is called while an instrument
 * exists.
 */
package app.hack.instrument;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.ble.hearingaid.HearingAidDevice;
import app.gatt.operations.QueueListener;
import app.instrument.timeout.HandlerTimeoutExecutor;
import app.instrument.timeout.TimeoutScheduler;
import app.uuid.UuidMarker;
import app.uuid.UuidPair;

import com.telvotro.hacklib.HackInstrument;
import com.telvotro.hacklib.models.HackInstrumentMode;
import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main entry point for the Hack library.
 * Responsibilities:
 * - Create the Hack instrument in the mode matching the connection phase
 * - Keep track of the available characteristics
 * - Release the Hack instrument and its timers
 */
public class InstrumentController implements UuidMarker {
    /**
     * Creation and release are both posted here, so they run on the main thread in the order they
     * were posted. The instrument is also given this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final HearingAidDevice hearingAidDevice;
    public final QueueListener connectionHelper;

    /**
     * Null until the posted creation runs, and null again after release; the tasks read the
     * instrument with get().
     */
    public AtomicReference<HackInstrument> instrumentRef;
    /** The characteristics the kernel handles itself (it names them when it is created). */
    public List<UuidPair> characteristics;


    public InstrumentController(@NonNull HearingAidDevice hearingAidDevice,
                                @NonNull QueueListener connectionHelper,
                                @NonNull AssetManager assets,
                                @NonNull ConnectionPhase mode) {
        this.hearingAidDevice = hearingAidDevice;
        this.connectionHelper = connectionHelper;

        final HackInstrumentMode hackInstrumentMode;
        // Chosen by ordinal: the first ConnectionPhase constant gives SCANNING and the second
        // gives CONNECTION. Any other phase throws before anything is posted. Reordering the enum
        // constants changes this mapping.
        switch (mode.ordinal()) {
            case 0:
                hackInstrumentMode = HackInstrumentMode.SCANNING;
                break;

            case 1:
                hackInstrumentMode = HackInstrumentMode.CONNECTION;
                break;

            default:
                throw new IllegalArgumentException("Hack must have mode set");
        }

        // Deferred to the main looper: the constructor returns before the instrument exists. The
        // instrument receives this controller, the device and the handler.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                instrumentRef = new AtomicReference<>(new HackInstrument(InstrumentController.this, hearingAidDevice, mainHandler, hackInstrumentMode));
            }
        });
    }

    public boolean isAvailable(UuidPair uuid) {
        // No instrument exists before creation or after release, so no characteristic counts as
        // available then.
        if (instrumentRef == null) {
            return false;
        }

        // Membership uses UuidPair equality. The characteristics list must be non-null whenever an
        // instrument exists.
        return characteristics.contains(uuid);
    }

    public void release() {
        // Posted to the same handler as creation. A release called before creation has run still
        // runs after it, so the instrument is created and then destroyed.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (instrumentRef != null) {
                    HackInstrument instrument = instrumentRef.get();
                    // Cancel all pending timeouts and stop their executor before destroying the instrument
                    TimeoutScheduler scheduler = instrument.timers;
                    // cancel(true) also interrupts timeouts already running. The map is then
                    // cleared and the executor stopped, so no timeout fires after the native
                    // instrument is destroyed.
                    for (ScheduledFuture<Integer> future : scheduler.pendingTimeouts.values()) {
                        future.cancel(true);
                    }
                    scheduler.pendingTimeouts.clear();
                    ((HandlerTimeoutExecutor) scheduler.executor).executor.shutdownNow();
                    // destroy uses the native handle while the reference is still held. After the
                    // reference is cleared, every task except the transition skips its work.
                    instrument.destroy(instrument.nativeHandle);
                    instrumentRef = null;
                }
            }
        });
    }

}
