/*
 * Bundles the connection state observer and the schedulers provider into one immutable holder,
 * checking both at construction.
 */
package app.volume.control;

import app.hearingaid.control.ConnectionStateObserver;
import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

public final class ConnectionDependencies {
    /**
     * Set once in the constructor; final, so never reassigned.
     */
    public final ConnectionStateObserver connectionModel;
    public final SchedulersProvider schedulersProvider;

    public ConnectionDependencies(ConnectionStateObserver connectionModel, SchedulersProvider schedulersProvider) {
        Intrinsics.d(connectionModel, "connectionModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.connectionModel = connectionModel;
        this.schedulersProvider = schedulersProvider;
    }
}
