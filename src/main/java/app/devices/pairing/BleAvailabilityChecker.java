/*
 * Exposes the BLE service repository's isConnected stream as a Flowable of Booleans, run on the
 * schedulers that Helpers.scheduleFlowable takes from the provider. isAllHearingAidConnected
 * reuses that stream and keeps only its first value.
 */
package app.devices.pairing;

import com.ixtatix.ble.BleServiceRepository;

import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import io.reactivex.Flowable;

import g0.j.b.Intrinsics;

public final class BleAvailabilityChecker {
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;

    public BleAvailabilityChecker(BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(bleServiceRepository, "bleServiceRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * A new Flowable is built on each call from the repository's isConnected stream. The string
     * argument is passed to the helper along with the stream and the provider.
     */
    public final Flowable<Boolean> isBleAvailable() {
        Flowable<Boolean> availability = this.bleServiceRepository.isConnected();
        return Helpers.scheduleFlowable(this.schedulersProvider, availability, "bleServiceRepository.isA…ersProvider.background())");
    }

    /** Whether all paired hearing aids are connected now (the first value of isBleAvailable). */
    public final io.reactivex.Maybe<Boolean> isAllHearingAidConnected() {
        // firstElement ends after the first value, and it completes with no value, not false, if
        // the stream finishes without emitting.
        return isBleAvailable().firstElement();
    }
}
