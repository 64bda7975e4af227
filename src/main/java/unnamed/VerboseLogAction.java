/*
 * Passes a fixed text with the verbose label to g0.j.b.g.d when run. Kind 0 sends
 * currentProgramChanges and kind 1 sends isAnyHaConnectedAndNoHaConnecting.
 */
package unnamed;

// Groups the verbose log actions; the kind selects the message.
public final class VerboseLogAction implements e0.b.a0.a {
    public static final VerboseLogAction immediateLog = new VerboseLogAction(0);
    public static final VerboseLogAction changesLog = new VerboseLogAction(1);
    public final int kind;

    public VerboseLogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            g0.j.b.g.d("currentProgramChanges", "verbose");
            return;
        } else if (i == 1) {
            g0.j.b.g.d("isAnyHaConnectedAndNoHaConnecting", "verbose");
            return;
        } else {
            // Any other kind throws NullPointerException.
            throw null;
        }
    }
}
