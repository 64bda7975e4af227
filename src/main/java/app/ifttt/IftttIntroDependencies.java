/*
 * Holds the intro store, the user-state reader and the schedulers used by the intro flow.
 * IftttIntroCompletedListener reads the store's preferences through this holder. The constructor
 * rejects null for each of the three arguments before assigning them, so the fields are never null
 * on an instance built through it.
 */
package app.ifttt;

import app.ifttt3.IftttIntroStore;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import kotlin.jvm.internal.Intrinsics;

public final class IftttIntroDependencies {
    public final IftttIntroStore completionStateRepository;
    public final SchedulersProvider schedulersProvider;
    public final UserStateReader userStateProvider;

    public IftttIntroDependencies(IftttIntroStore iftttIntroStore, UserStateReader userStateReader, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(iftttIntroStore, "iftttIntroCompletionStateRepository");
        Intrinsics.checkParameterIsNotNull(userStateReader, "userStateProvider");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.completionStateRepository = iftttIntroStore;
        this.userStateProvider = userStateReader;
        this.schedulersProvider = schedulersProvider;
    }
}
