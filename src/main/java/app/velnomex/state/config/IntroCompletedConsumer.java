package app.velnomex.state.config;

import app.userstate.SignedOut;
import app.userstate.UserState;

import app.util.helpers.CommonHelpers;

/**
 * A consumer that removes the persisted intro completion state when the user gets signed out.
 */
public final class IntroCompletedConsumer<T> implements e0.b.a0.Consumer {
    public final IntroDependencies dependencies;

    /**
     * Only a SignedOut state removes the intro completion key. Any other user state leaves it in
     * place.
     */
    @Override
    public void accept(Object value) {
        if (((UserState) value) instanceof SignedOut) {
            // This key must match the one the completion state is stored under, or nothing is
            // removed.
            CommonHelpers.removeKey(this.dependencies.velnoMexIntroCompletionStateRepository.sharedPreferences, "velnomex_intro_completed");
        }

    }

    public IntroCompletedConsumer(IntroDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
