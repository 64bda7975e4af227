package app.core.hearingaid.stream;

import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid2.DevicesAddresses;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * (after the poll) -> the next bonded streaming-device addresses the aids publish.
 */
public final class FirstStreamingAddressesFunction implements Function<Object, Single<DevicesAddresses>> {
    public final StreamingStateCoordinator bleRepository;

    public FirstStreamingAddressesFunction(StreamingStateCoordinator bleRepository) {
        this.bleRepository = bleRepository;
    }

    @Override
    public Single<DevicesAddresses> apply(Object service) {
        return bleRepository.router.sysaZoFlow.firstOrError();
    }
}
