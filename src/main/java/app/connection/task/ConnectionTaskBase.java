package app.connection.task;

import c.i.a.a.prefs.LocationPrefs;

/**
 * Holds the stored addresses that subclasses read to find each side's target.
 */
public abstract class ConnectionTaskBase {
    public final LocationPrefs addresses; // The persisted addresses of the hearing aid

    public ConnectionTaskBase(LocationPrefs addresses) {
        this.addresses = addresses;
    }
}
