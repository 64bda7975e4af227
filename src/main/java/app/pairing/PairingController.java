/*
 * Wraps the BLE service repository for the pairing flow. It resets or removes the pairing by
 * mapping the fetched service through ScanStopper or HearingAidServiceDisconnect, and it relays
 * scanning, discovered pairs, pair selection and per-side connection states. removePairing clears
 * the stored data only after the disconnect step completes, and clearData simply returns that same
 * chain. The binaural flag chosen at construction fixes the pairing timeout, and the filter and
 * logging helpers in this package read it.
 */
package app.pairing;

import app.hearing.control.HearingAidServiceDisconnect;
import app.hearing.control.ScanStopper;
import app.hearingaid.control.ApplicationModeController;
import app.hearingaid2.SideState;
import app.norvero.data.ClearPreferencesAction;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.HearingAidPair;

import java.util.List;

import g0.j.b.g;

/**
 * Resets and removes the pairing using the [BleServiceRepository]
 * and exposes the connection states of the left and right hearing aids
 */
public final class PairingController {
    public final ApplicationModeController applicationMode;
    public final NorveRoDataRepository norveRoDataRepository;
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;
    /**
     * HearingAidDisconnectedFilter also reads this flag, so disconnect events pass that filter
     * only in binaural mode.
     */
    public final boolean isBinauralMode;
    /**
     * This is 60 in binaural mode and 90 otherwise. PairingTimeoutLogAction narrows it to int for
     * its event, and this class attaches no unit to it.
     */
    public final long pairingTimeout;

    public PairingController(ApplicationModeController applicationMode,
                             NorveRoDataRepository norveRoDataRepository,
                             BleServiceRepository bleServiceRepository,
                             boolean isBinauralMode, SchedulersProvider schedulersProvider) {
        g.d(applicationMode, "applicationModeModel");
        g.d(norveRoDataRepository, "norveRoDataRepository");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");

        this.applicationMode = applicationMode;
        this.norveRoDataRepository = norveRoDataRepository;
        this.bleServiceRepository = bleServiceRepository;
        this.isBinauralMode = isBinauralMode;
        this.schedulersProvider = schedulersProvider;
        // The timeout is derived once here and is final, so switching mode needs a new controller.
        this.pairingTimeout = isBinauralMode ? 60L : 90L;
    }

    /**
     * ignoreElement drops the mapped value, so the caller sees only completion or the error.
     * Nothing runs until the Completable is subscribed.
     */
    public final io.reactivex.Completable resetPairing() {
        return bleServiceRepository
                .getService()
                .map(ScanStopper.INSTANCE).ignoreElement();
    }

    public final io.reactivex.Completable removePairing() {
        // andThen starts the data clear only after the disconnect completes, so a failed
        // disconnect leaves the stored data in place. defer holds off building
        // ClearPreferencesAction until that moment.
        io.reactivex.Completable removal = bleServiceRepository
                .getService()
                .map(HearingAidServiceDisconnect.INSTANCE).ignoreElement()
                .andThen(io.reactivex.Completable.defer(() -> io.reactivex.Completable.fromAction(new ClearPreferencesAction(this.norveRoDataRepository))));
        g.a(removal, "bleServiceRepository.rem\u2026aRepository.clearData() }");
        return removal;
    }

    /**
     * Changes are observed on the background scheduler, so subscribers run off the caller's
     * thread.
     */
    public final io.reactivex.Flowable<SideState> observeLeftStatus() {
        return bleServiceRepository.getLeftConnectionStateChanges().observeOn(schedulersProvider.background());
    }

    /**
     * Same as the left side: changes are observed on the background scheduler.
     */
    public final io.reactivex.Flowable<SideState> observeRightStatus() {
        return bleServiceRepository.getRightConnectionStateChanges().observeOn(schedulersProvider.background());
    }

    /**
     * Returns the controller passed in at construction. No other method in this class uses it.
     */
    public final ApplicationModeController getApplicationModeController() {
        return applicationMode;
    }

    /**
     * Same as removePairing: disconnects the hearing aids and clears the stored pairing.
     */
    public final io.reactivex.Completable clearData() {
        // Both names return the same chain, so any change to removePairing changes this method
        // too.
        return removePairing();
    }

    /**
     * Starts a BLE scan for hearing aids in pairing mode.
     */
    public final io.reactivex.Completable startScanning() {
        return bleServiceRepository.startScanning();
    }

    /**
     * The pairs found by the scan, each time the list changes.
     */
    public final io.reactivex.Flowable<List<HearingAidPair>> observeHearingAidPairs() {
        return bleServiceRepository.getDiscoveredHearingAidPairs();
    }

    /**
     * Hands the chosen pair to the hearing aid manager, which connects it.
     */
    public final io.reactivex.Completable selectHearingAidPair(HearingAidPair pair) {
        return bleServiceRepository.selectHearingAidPair(pair);
    }
}
