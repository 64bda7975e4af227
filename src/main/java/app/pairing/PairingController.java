package app.pairing;

import app.hearing.control.HearingAidServiceDisconnect;
import app.hearing.control.ScanStopper;
import app.hearingaid.control.ApplicationModeController;
import app.hearingaid2.SideState;
import app.norvero.data.ClearPreferencesAction;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.util.StreamHelpers;

import com.ixtatix.ble.BleServiceRepository;

import g0.j.b.g;

/**
 * Resets and removes the pairing using the [BleServiceRepository]
 * and exposes the connection states of the left and right hearing aids
 */
public final class PairingController {
    /**
     * Also read by HearingAidDisconnectedFilter, which passes Disconnected states only when this
     * is true.
     */
    public final ApplicationModeController applicationMode;
    public final NorveRoDataRepository norveRoDataRepository;
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;
    public final boolean isBinauralMode;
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
        // Binaural mode gets the shorter limit: 60 against 90 otherwise. PairingTimeoutLogAction
        // narrows this value to int, so it must stay within int range.
        this.pairingTimeout = isBinauralMode ? 60L : 90L;
    }

    /**
     * Returns a stream that carries no value, only completion or failure of applying ScanStopper
     * to the hearing aid service.
     */
    public final e0.b.a resetPairing() {
        return StreamHelpers.toCompletable(bleServiceRepository
                .getHearingAidService()
                .e(ScanStopper.INSTANCE), "service.map { service ->\u2026        }.ignoreElement()");
    }

    /**
     * The ClearPreferencesAction is built inside the lambda, so it is created only when the lambda
     * runs, not when removePairing is called.
     */
    public final e0.b.a removePairing() {
        e0.b.a removal = StreamHelpers.toCompletable(bleServiceRepository
                .getHearingAidService()
                .e(HearingAidServiceDisconnect.INSTANCE), "service.map {\n          \u2026         .ignoreElement()")
                .b(() -> e0.b.a.d(new ClearPreferencesAction(this.norveRoDataRepository)));
        g.a(removal, "bleServiceRepository.rem\u2026aRepository.clearData() }");
        return removal;
    }

    /**
     * Connection changes are delivered on the background scheduler from schedulersProvider, so
     * subscribers must not assume the main thread.
     */
    public final e0.b.e<SideState> observeLeftStatus() {
        return StreamHelpers.onBackgroundScheduler(schedulersProvider, bleServiceRepository.leftConnectionStateChanges(),
                "bleServiceRepository.lef\u2026ersProvider.background())");
    }

    public final e0.b.e<SideState> observeRightStatus() {
        return StreamHelpers.onBackgroundScheduler(schedulersProvider, bleServiceRepository.rightConnectionStateChanges(),
                "bleServiceRepository.rig\u2026ersProvider.background())");
    }
}
