/*
 * Bundles the connection observer, the BLE service repository and the remote control capability
 * repository, and builds the stream that configures connected hearing aids.
 * configureConnectedNorveRo watches the BLE connection flag and lets only true values through
 * AllConnectedFilter. For each true value it runs the Completable from RemoteControlMapper.
 */
package app.hearing.connection;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import app.hearingaid.control.ConnectionStateObserver;

import g0.j.b.Intrinsics;

public final class ConnectionDependencies {
    public final BleServiceRepository bleServiceRepository;
    public final ConnectionStateObserver hearingAidConnectionModel;
    public final RemoteControlCapabilityRepository remoteControlCapabilityRepository;

    public ConnectionDependencies(ConnectionStateObserver connectionStateObserver, BleServiceRepository bleServiceRepository, RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        Intrinsics.d((Object) connectionStateObserver, "hearingAidConnectionModel");
        Intrinsics.d((Object) bleServiceRepository, "bleServiceRepository");
        Intrinsics.d((Object) remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        this.hearingAidConnectionModel = connectionStateObserver;
        this.bleServiceRepository = bleServiceRepository;
        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
    }

    /** Configures the hearing aids each time all of them are connected (RemoteControlMapper: their soundscape update interval). */
    public final io.reactivex.Completable configureConnectedNorveRo() {
        // flatMapCompletable starts a full soundscape write for each true emission, even while an
        // earlier one is still running. The returned Completable finishes only after isConnected
        // completes and every started write has completed.
        return bleServiceRepository.isConnected().filter(AllConnectedFilter.INSTANCE).flatMapCompletable(new RemoteControlMapper(this));
    }
}
