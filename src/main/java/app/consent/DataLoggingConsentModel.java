/*
 * Keeps the user's data-logging consent in the repository's SharedPreferences and mirrors each
 * change into the repository's BehaviorProcessor. setConsent writes the preference before offering
 * the value to the processor. observeConsent starts with the stored value, so subscribers get the
 * saved choice first and then later changes. A second key records whether the consent screen was
 * shown.
 */
package app.consent;

import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;
import app.util.helpers.CommonHelpers;

import g0.j.b.g;

/**
 * Offers a way for consumers to update the choice or observe the state which was
 * chosen by the user.
 */
public final class DataLoggingConsentModel implements DataLoggingConsentStateChanger, DataLoggingConsentReader {

    public final DataLoggingConsentRepository repository;
    public final SchedulersProvider schedulersProvider;

    public DataLoggingConsentModel(DataLoggingConsentRepository dataLoggingConsentRepository, SchedulersProvider schedulersProvider) {
        g.d(dataLoggingConsentRepository, "dataLoggingConsentRepository");
        g.d(schedulersProvider,"schedulersProvider");
        this.repository = dataLoggingConsentRepository;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void setConsent(boolean consentState) {
        // The value is persisted before it is emitted, so anything that reacts to the emission and
        // calls hasConsent reads the new value.
        CommonHelpers.setBoolean(this.repository.storage.preferences, "consent_state_key", consentState);
        this.repository.consentProcessor.offer(consentState);
    }

    @Override
    public boolean hasConsent() {
        // Defaults to false until a value has been stored, so no choice counts as no consent.
        return this.repository.storage.preferences.getBoolean("consent_state_key", false);
    }

    @Override
    public boolean wasConsentShown() {
        return this.repository.storage.preferences.getBoolean("consent_shown_to_user_key", false);
    }

    @Override
    public void markConsentShown() {
        CommonHelpers.setBoolean(this.repository.storage.preferences, "consent_shown_to_user_key", true);
    }

    @Override
    public io.reactivex.Flowable<Boolean> observeConsent() {
        // The preference is read when observeConsent is called, not at subscription. The
        // BehaviorProcessor then replays its latest value, so after setConsent(true) a new
        // subscriber receives true twice.
        io.reactivex.Flowable<Boolean> flowable = this.repository.consentProcessor.startWith(Boolean.valueOf(this.repository.storage.preferences.getBoolean("consent_state_key", false)));
        g.a((Object)flowable,"consentStateProcessor\n  \u2026ith(storage.consentState)");
        return Helpers.scheduleFlowable(this.schedulersProvider, flowable, "dataLoggingConsentReposi\u2026ersProvider.background())");
    }
 }
