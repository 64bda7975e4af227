/*
 * Decides whether a feature may be used by requiring five conditions at once: not in demo mode,
 * the stored is_hearing_fitness_supported flag set, a fitness setting enabled, a signed-in user,
 * and granted local GDPR consent. Nothing is cached, so each isEnabled call reflects the
 * providers' current state.
 */
package app.hearing.feature;

import app.analytics.store.ConditionCheck;
import consent.api.ConsentStateProvider;
import c.a.fitness.FitnessState;
import app.mode.AppModeProvider;
import app.storage.SharedPreferencesWrapper;
import app.userstate.UserStateReader;
import com.ixtatix.domain.ConsentType;

public final class AlviRoAvailability implements ConditionCheck {

    public final ConsentStateProvider consentStateProvider;

    public final AppModeProvider applicationModeProvider;

    public final UserStateReader userStateProvider;

    public final FitnessState alviRoSettingsStateProvider;

    /**
     * Only its preferences object is read, for one boolean flag.
     */
    public final SharedPreferencesWrapper norveRoFeaturesRepository;

    public AlviRoAvailability(ConsentStateProvider consentStateProvider,
                                      AppModeProvider applicationModeProvider,
                                      UserStateReader userStateProvider,
                                      FitnessState alviRoSettingsStateProvider,
                                      SharedPreferencesWrapper norveRoFeaturesRepository) {
        g0.j.b.g.d(consentStateProvider, "consentStateProvider");
        g0.j.b.g.d(applicationModeProvider, "applicationModeProvider");
        g0.j.b.g.d(userStateProvider, "userStateProvider");
        g0.j.b.g.d(alviRoSettingsStateProvider,
                "alviRoSettingsStateProvider");
        g0.j.b.g.d(norveRoFeaturesRepository, "norveRoFeaturesRepository");
        this.consentStateProvider = consentStateProvider;
        this.applicationModeProvider = applicationModeProvider;
        this.userStateProvider = userStateProvider;
        this.alviRoSettingsStateProvider = alviRoSettingsStateProvider;
        this.norveRoFeaturesRepository = norveRoFeaturesRepository;
    }

    @Override // app.analytics.store.ConditionCheck
    public boolean isEnabled() {
        // The && chain stops at the first false, so in demo mode no other provider is queried; a
        // missing preference key reads as false, so the feature stays off until the flag is stored
        // as true.
        return
                !applicationModeProvider.isDemo() &&

                norveRoFeaturesRepository.preferences.getBoolean("is_hearing_fitness_supported", false) &&

                alviRoSettingsStateProvider.isEnabled() &&

                userStateProvider.isSignedIn() &&

                consentStateProvider.getLocalConsent(ConsentType.GDPR).granted;
    }
}
