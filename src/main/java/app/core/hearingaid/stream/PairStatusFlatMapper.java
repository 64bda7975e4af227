package app.core.hearingaid.stream;

import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid2.DevicesAddresses;

import com.ixtatix.domain.PairStatus;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * paired status -> whether the paired aid(s) have no bonded streaming device in common (asks the
 * aids for their bonded devices and takes their answer).
 */
public final class PairStatusFlatMapper<T, R> implements Function<PairStatus, Flowable<Boolean>> {
    public final StreamingStateCoordinator bleRepository;

    public PairStatusFlatMapper(StreamingStateCoordinator bleRepository) {
        this.bleRepository = bleRepository;
    }

    @Override
    public Flowable<Boolean> apply(PairStatus pairStatus) {
        io.reactivex.Single<DevicesAddresses> addresses = bleRepository.getService()
                .flatMapSingle(new FirstStreamingAddressesFunction(bleRepository));
        return addresses.map(polled -> polled.bondedSysaZoAddresses.isEmpty()).toFlowable();
    }
}
