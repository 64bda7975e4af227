/*
 * Callable that asks the UserStateReader in the dependencies for isSignedIn on each call, so the
 * value is read at call time, not at construction.
 */
package app.ifttt3;

import java.util.concurrent.Callable;

public final class UserSignedInCallable<V> implements Callable {
    public final IftttTriggerDependencies dependencies;

    public UserSignedInCallable(IftttTriggerDependencies iftttTriggerDependencies) {
        this.dependencies = iftttTriggerDependencies;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.dependencies.userStateProvider.isSignedIn();
    }
}
