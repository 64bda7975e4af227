/*
 * Completion callback for the sync chain: run only null-checks a constant message and has no other
 * effect.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncCompletionAction implements e0.b.a0.a {
    public static final SyncCompletionAction INSTANCE = new SyncCompletionAction();

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter("Godzilla - Successfully synchronized events!", "message");
    }
}
