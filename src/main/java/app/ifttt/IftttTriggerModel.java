/*
 * Central state for sending triggers. It gathers the settings manager, the user-state reader, both
 * consent sources, the BLE repository, the trigger repository, the fcm relay and the schedulers,
 * and the mapper classes in this package reach these through its public fields. sendTrigger takes
 * the first registered configuration, checks consent and readiness, and runs a caller-supplied
 * action on it. The two side-state fields are mutable and are not set by the constructor, so they
 * start as null.
 */
package app.ifttt;

import app.ifttt3.IftttTriggerConfiguration;
import app.ifttt3.IftttTriggerRepository;
import app.ifttt.query.IftttManager;
import app.relay.LatestStringRelay;
import app.scheduling.SchedulersProvider;
import app.hearingaid2.SideState;
import app.userstate.UserStateReader;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.ConsentType;

import consent.api.ConsentObservable;
import consent.api.ConsentStateProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IftttTriggerModel {
    public final BleServiceRepository bleServiceRepository;
    public final ConsentStateProvider consentStateProvider;
    public final ConsentObservable consentStateChangesProvider;
    public final LatestStringRelay fcmModel;
    public final IftttManager iftttSettingsModel;
    public final IftttTriggerRepository iftttTriggerRepository;
    public SideState lastLeftConnectionState;
    public SideState lastRightConnectionState;
    public final SchedulersProvider scheduleProvider;
    public final UserStateReader userStateProvider;

    public IftttTriggerModel(IftttManager iftttManager, UserStateReader userStateReader, ConsentStateProvider consentStateProvider, ConsentObservable consentObservable, BleServiceRepository bleServiceRepository, IftttTriggerRepository iftttTriggerRepository, LatestStringRelay latestStringRelay, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(iftttManager, "iftttSettingsModel");
        Intrinsics.checkParameterIsNotNull(userStateReader, "userStateProvider");
        Intrinsics.checkParameterIsNotNull(consentStateProvider, "consentStateProvider");
        Intrinsics.checkParameterIsNotNull(consentObservable, "consentStateChangesProvider");
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkParameterIsNotNull(iftttTriggerRepository, "iftttTriggerRepository");
        Intrinsics.checkParameterIsNotNull(latestStringRelay, "fcmModel");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "scheduleProvider");
        this.iftttSettingsModel = iftttManager;
        this.userStateProvider = userStateReader;
        this.consentStateProvider = consentStateProvider;
        this.consentStateChangesProvider = consentObservable;
        this.bleServiceRepository = bleServiceRepository;
        this.iftttTriggerRepository = iftttTriggerRepository;
        this.fcmModel = latestStringRelay;
        this.scheduleProvider = schedulersProvider;
    }

    /**
     * Runs the action for registered configurations while GDPR consent is granted and IFTTT is ready (enabled and available).
     */
    public final io.reactivex.Completable sendTrigger(Function1<? super IftttTriggerConfiguration, ? extends io.reactivex.Completable> function) {
        // firstOrError takes only the first configuration from registerConfigurations and fails if
        // that stream completes without one. observeOn moves the filter and the action onto the io
        // scheduler. When the filter rejects the configuration the result is empty, and
        // flatMapCompletable completes without calling the action.
        io.reactivex.Completable completable = this.iftttTriggerRepository.registerConfigurations.firstOrError().observeOn(this.scheduleProvider.io()).filter(new e0.b.a0.j() {
            @Override
            public boolean test(Object obj) {
                Intrinsics.checkParameterIsNotNull((IftttTriggerConfiguration) obj, "it");
                // Both conditions must hold. GDPR consent is checked first, so isReady is not
                // called when consent is missing.
                return IftttTriggerModel.this.consentStateProvider.getLocalConsent(ConsentType.GDPR).granted && IftttTriggerModel.this.iftttSettingsModel.isReady();
            }
        }).flatMapCompletable(new ConfigurationCompletableMapper(function));
        return c.b.a.a.a.a(this.scheduleProvider, completable, "iftttTriggerRepository.r\u2026On(scheduleProvider.io())");
    }
}
