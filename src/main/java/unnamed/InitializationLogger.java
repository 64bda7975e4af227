/*
 * Builds a numbered initialization step message from each emitted item and the device captured at
 * construction, then passes it to g0.j.b.g.d with the message label. Kind 0 formats step 5 with a
 * HearingAidProgram. Kinds 1 and 2 format steps 6 and 7 with a Pair. The logger must be non-null;
 * otherwise NullPointerException is thrown after the text is built.
 */
package unnamed;

import app.hearingaid2.Device;
import app.network.DefaultInstance;
import app.hearingaid.HearingAidProgram;

import kotlin.Pair;

// Groups the initialization step consumers; the kind selects the step message.
public final class InitializationLogger<T> implements e0.b.a0.e<T> {
    public final int kind;
    public final Object logger;
    public final Object device;

    /**
     * logger must be a DefaultInstance and device a Device; both casts happen on each accept call,
     * not here.
     */
    public InitializationLogger(int kind, Object logger, Object device) {
        this.kind = kind;
        this.logger = logger;
        this.device = device;
    }

    @Override
    public final void accept(T t) {
        int i = this.kind;
        if (i == 0) {
            DefaultInstance log = (DefaultInstance) this.logger;
            StringBuilder sb = new StringBuilder();
            // Example: with a program whose toString is P and a device D, the result is
            // "[INITIALIZATION][5] currentProgram: P, D". A null item appends the text null.
            sb.append("[INITIALIZATION][5] currentProgram: ");
            sb.append((HearingAidProgram) t);
            sb.append(", ");
            sb.append((Device) this.device);
            String message = sb.toString();
            if (log != null) {
                g0.j.b.g.d(message, "message");
                return;
            } else {
                // A null logger throws NullPointerException, after the message has already been
                // built.
                throw null;
            }
        } else if (i == 1) {
            DefaultInstance log = (DefaultInstance) this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("[INITIALIZATION][6] getDefaultModulationChangesFor: ");
            sb.append((Pair) t);
            sb.append(", ");
            sb.append((Device) this.device);
            String message = sb.toString();
            if (log != null) {
                g0.j.b.g.d(message, "message");
                return;
            } else {
                throw null;
            }
        } else if (i == 2) {
            DefaultInstance log = (DefaultInstance) this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("[INITIALIZATION][7] saveDeviceWithDefaultFavouritesSettings: ");
            sb.append((Pair) t);
            sb.append(", ");
            sb.append((Device) this.device);
            String message = sb.toString();
            if (log != null) {
                g0.j.b.g.d(message, "message");
                return;
            } else {
                throw null;
            }
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            throw null;
        }
    }
}
