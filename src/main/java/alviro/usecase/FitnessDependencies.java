/*
 * Bundles the seven collaborators that the consumer classes share: user state, settings state, app
 * mode, the usage cache, goal storage, feature-flag preferences and intro completion.
 * EnabledConsumer, UserStateConsumer and ApplicationModeConsumer clear the cache.
 * GoalReachedHandler uses the goal storage and the intro repository. FitnessSupportedFlagSaver
 * uses the feature-flag preferences.
 */
package alviro.usecase;

import app.consent3.IntroCompletionStateRepository;
import c.a.fitness.FitnessState;
import app.hearing.connection2.RemoteControlPreferences;
import app.usage.cache.UsageCacheState;
import app.mode.AppModeProvider;
import app.storage.SharedPreferencesWrapper;
import app.userstate.UserStateReader;
import g0.j.b.g;

public final class FitnessDependencies {
    public final AppModeProvider applicationModeProvider;
    /**
     * Cleared by several consumers whenever the mode, the enabled state or the user state emits.
     */
    public final UsageCacheState cache;
    /**
     * Holds the "is_hearing_fitness_supported" key that FitnessSupportedFlagSaver passes on.
     */
    public final SharedPreferencesWrapper norveRoFeaturesRepository;
    public final FitnessState alviRoSettingsStateProvider;
    public final IntroCompletionStateRepository alviRoIntroCompletionStateRepository;
    /**
     * GoalReachedHandler passes this storage, with the "last_goal" key, to its helper.
     */
    public final RemoteControlPreferences alviRoStorageRepository;
    public final UserStateReader userStateProvider;

    public FitnessDependencies(UserStateReader userStateReader, FitnessState fitnessState, AppModeProvider appModeProvider, UsageCacheState usageCacheState, RemoteControlPreferences remoteControlPreferences, SharedPreferencesWrapper sharedPreferencesWrapper, IntroCompletionStateRepository introCompletionStateRepository) {
        g.d(userStateReader, "userStateProvider");
        g.d(fitnessState, "alviRoSettingsStateProvider");
        g.d(appModeProvider, "applicationModeProvider");
        g.d(usageCacheState, "cache");
        g.d(remoteControlPreferences, "alviRoStorageRepository");
        g.d(sharedPreferencesWrapper, "norveRoFeaturesRepository");
        g.d(introCompletionStateRepository, "alviRoIntroCompletionStateRepository");
        this.userStateProvider = userStateReader;
        this.alviRoSettingsStateProvider = fitnessState;
        this.applicationModeProvider = appModeProvider;
        this.cache = usageCacheState;
        this.alviRoStorageRepository = remoteControlPreferences;
        this.norveRoFeaturesRepository = sharedPreferencesWrapper;
        this.alviRoIntroCompletionStateRepository = introCompletionStateRepository;
    }
}
