/*
 * Clears the shared usage cache on every user state emission, whatever the state.
 * GoalReachedHandler handles the signed-out case separately.
 */
package alviro.usecase;

import app.userstate.UserState;

public final class UserStateConsumer<T> implements e0.b.a0.e<UserState> {
    public final FitnessDependencies dependencies;

    @Override
    public void accept(UserState userState) {
        this.dependencies.cache.clear();
    }

    public UserStateConsumer(FitnessDependencies fitnessDependencies) {
        this.dependencies = fitnessDependencies;
    }
}
