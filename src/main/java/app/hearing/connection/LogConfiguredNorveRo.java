/*
 * Action that VolumeCommandMapper runs once both soundscape writes have completed. It passes a
 * fixed success text to Intrinsics.d with the label message.
 */
package app.hearing.connection;

import e0.b.a0.Action;

import g0.j.b.Intrinsics;

public final class LogConfiguredNorveRo implements Action {
    public static final LogConfiguredNorveRo INSTANCE = new LogConfiguredNorveRo();

    @Override
    public final void run() {
        Intrinsics.d((Object) "Successfully configured connected hearing aids", "message");
    }
}
