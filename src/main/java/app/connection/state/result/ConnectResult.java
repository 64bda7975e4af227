/*
 * Reports whether a connection attempt succeeded, together with the ProgramEntry it produced,
 * which may be null.
 */
package app.connection.state.result;

import androidx.annotation.Nullable;

import app.pairing3.ProgramEntry;

public final class ConnectResult {
    public final boolean success;

    public final ProgramEntry connection;

    public ConnectResult(boolean success,
                         @Nullable ProgramEntry connection) {
        this.success = success;
        this.connection = connection;
    }
}
