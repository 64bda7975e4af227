package app.velnomex.state.config;

import app.clinic.data.IntroPreferences;

import app.scheduling.SchedulersProvider;

import app.userstate.UserStateReader;

import g0.j.b.Intrinsics;

/**
 * Dependencies needed for handling the VelnoMex intro.
 *
 * @param velnoMexIntroCompletionStateRepository Persists the completion state of the VelnoMex intro.
 * @param userStateProvider Provides the current user state.
 * @param schedulersProvider Provides schedulers.
 */
public final class IntroDependencies {
    /**
     * IntroCompletedConsumer uses these preferences to remove the intro completion key on
     * sign-out.
     */
    public final IntroPreferences velnoMexIntroCompletionStateRepository;
    public final UserStateReader userStateProvider;
    public final SchedulersProvider schedulersProvider;

    public IntroDependencies(IntroPreferences velnoMexIntroCompletionStateRepository,
                             UserStateReader userStateProvider, SchedulersProvider schedulersProvider) {
        Intrinsics.d(velnoMexIntroCompletionStateRepository, "velnoMexIntroCompletionStateRepository");
        Intrinsics.d(userStateProvider, "userStateProvider");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.velnoMexIntroCompletionStateRepository = velnoMexIntroCompletionStateRepository;
        this.userStateProvider = userStateProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
