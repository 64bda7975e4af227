/*
 * On a SignedOut user state, passes the goal storage and "last_goal" key to a helper and then
 * resets intro completion state. Every other user state is ignored.
 */
package alviro.usecase;

import app.userstate.SignedOut;
import app.userstate.UserState;

public final class GoalReachedHandler<T> implements e0.b.a0.e<UserState> {
    public final FitnessDependencies dependencies;

    @Override
    public void accept(UserState userState) {
        if (userState instanceof SignedOut) {
            FitnessDependencies fitnessDependencies = this.dependencies;
            // Uses the same "last_goal" key that AlviRoSupport.getLastGoal reads.
            c.h.a.b.e.m.m.a.a(fitnessDependencies.alviRoStorageRepository.preferences, "last_goal");
            fitnessDependencies.alviRoIntroCompletionStateRepository.reset();
        }
    }

    public GoalReachedHandler(FitnessDependencies fitnessDependencies) {
        this.dependencies = fitnessDependencies;
    }
}
