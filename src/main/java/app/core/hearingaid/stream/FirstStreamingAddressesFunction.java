package app.core.hearingaid.stream;

import app.hearingaid.ble.stream.StopStreamingAction;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid2.DevicesAddresses;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * service -> polls the aids (StopStreamingAction) and takes the next bonded streaming-device addresses they publish;
 * it listens before it polls (aids that answer at once would otherwise answer before anyone listened).
 */
public final class FirstStreamingAddressesFunction implements Function<Object, Single<DevicesAddresses>> {
    public final StreamingStateCoordinator bleRepository;

    public FirstStreamingAddressesFunction(StreamingStateCoordinator bleRepository) {
        this.bleRepository = bleRepository;
    }

    @Override
    public Single<DevicesAddresses> apply(Object service) {
        return bleRepository.router.sysaZoFlow
                .mergeWith(Completable.fromAction(() -> StopStreamingAction.INSTANCE.apply(service))).firstOrError();
    }
}
