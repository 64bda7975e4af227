/*
 * Exposes, for one side, a stream that says which location to show for that hearing aid. The
 * side's connection-state changes from the BLE repository pass through ConnectionStateMapper,
 * SideStatusFilter and SecondConnectionStateExtractor. Connecting states are then dropped, and the
 * rest become a connected flag. While the side is connected the stream shows the phone's current
 * location; otherwise it follows that side's last-known location updates, and switchMap drops the
 * previous inner stream whenever a new flag arrives.
 */
package c.a.a.a.a.connection;

import app.hearing.control.ConnectionStateMapper;
import app.hearing.control.SecondConnectionStateExtractor;
import app.hearing.control.SideStatusFilter;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class HearingAidConnectionProvider {
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;

    public HearingAidConnectionProvider(BleServiceRepository bleServiceRepository2, SchedulersProvider schedulersProvider2) {
        Intrinsics.d(bleServiceRepository2, "bleServiceRepository");
        Intrinsics.d(schedulersProvider2, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository2;
        this.schedulersProvider = schedulersProvider2;
    }

    public final Flowable<LocationState> observeConnectionState(Side side) {
        BleServiceRepository bleServiceRepository = this.bleServiceRepository;
        if (bleServiceRepository == null) {
            throw null;
        }
        Intrinsics.d(side, "side");
        Flowable connectionStates = bleServiceRepository.getConnectionState(side)
                .switchMapMaybe(new ConnectionStateMapper<>(bleServiceRepository))
                .filter(new SideStatusFilter(side))
                .map(SecondConnectionStateExtractor.INSTANCE);
        Intrinsics.a(connectionStates, "getConnectionStateChange\u2026ate) -> connectionState }");
        // Dropping Connecting first means a transient connecting state neither switches to nor
        // away from the phone-location view, and the last settled state keeps its inner stream
        // running.
        return connectionStates.filter(ConnectingStateExcluder.INSTANCE).map(IsConnectedMapper.INSTANCE).switchMap(new Function() {

            @Override
            public Object apply(Object obj) {
                Boolean isConnected = (Boolean) obj;
                Intrinsics.d(isConnected, "isConnected");
                Flowable locationStates;
                // Flowable.just emits the single value and completes, so while connected the
                // output stays on ShowCurrentPhoneLocation until the next flag arrives.
                if (isConnected) {
                    locationStates = Flowable.just(LocationState.ShowCurrentPhoneLocation.INSTANCE);
                    Intrinsics.a(locationStates, "Flowable.just(HearingAid\u2026ShowCurrentPhoneLocation)");
                } else {
                    // The side comes from the method argument, so one returned stream always reads
                    // the same side's location updates.
                    BleServiceRepository repository = HearingAidConnectionProvider.this.bleServiceRepository;
                    Side requestedSide = side;
                    if (repository == null) {
                        throw null;
                    }
                    Intrinsics.d(requestedSide, "side");
                    // Ordinal 0 reads the left location updates and ordinal 1 the right. Any other
                    // side throws inside the switchMap function, which ends the returned stream
                    // with that error.
                    int ordinal = requestedSide.ordinal();
                    Flowable lastKnownLocation;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new IllegalStateException("Side " + requestedSide
                                    + " should never be queried for last known location");
                        }
                        lastKnownLocation = repository.getRightLocationUpdates();
                        Intrinsics.a(lastKnownLocation, "rightLastKnownLocation");
                    } else {
                        lastKnownLocation = repository.getLeftLocationUpdates();
                        Intrinsics.a(lastKnownLocation, "leftLastKnownLocation");
                    }
                    locationStates = lastKnownLocation.map(LocationToLastKnownMapper.INSTANCE);
                    Intrinsics.a(locationStates, "bleServiceRepository.las\u2026cation)\n                }");
                }
                return locationStates;
            }
        });
    }
}
