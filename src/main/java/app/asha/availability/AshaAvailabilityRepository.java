package app.asha.availability;

import app.hearing.control.HearingAidServiceSource;

import com.ixtatix.ble.BleServiceRepository;

import io.reactivex.Maybe;

/**
 * Whether this phone streams to the hearing aids over ASHA (Android's hearing-aid Bluetooth profile),
 * as the hearing-aid manager detected it. The last answer is kept for callers that can't wait.
 */
public final class AshaAvailabilityRepository {

    public final BleServiceRepository bleServiceRepository;
    public final HearingAidServiceSource serviceProvider;

    /** The last answer of isAshaSupported; false until one was read. */
    public volatile boolean lastAshaState;

    public AshaAvailabilityRepository(BleServiceRepository bleServiceRepository, HearingAidServiceSource serviceProvider) {
        this.bleServiceRepository = bleServiceRepository;
        this.serviceProvider = serviceProvider;
    }

    /**
     * The ASHA support of the phone, read from the running hearing-aid service; empty while no
     * service runs.
     */
    public final Maybe<Boolean> isAshaSupported() {
        return serviceProvider.serviceSource().firstElement()
                .map(service -> service.hearingAidManager.ashaSupported)
                .doOnSuccess(supported -> lastAshaState = supported);
    }
}
