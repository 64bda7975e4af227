/*
 * Sign-out step for the trigger feature. It takes the first value of the repository's
 * lastConfiguration and runs the Completable that DeregisterMapper makes from it; once that
 * completes it runs ResetStatesAction on the model. If lastConfiguration completes with no value,
 * firstOrError errors and neither step runs.
 */
package app.ifttt;

import app.userstate.SignOutSource;

import kotlin.jvm.internal.Intrinsics;

public final class IftttTriggerRegistrar implements SignOutSource {
    public final IftttTriggerModel triggerModel;

    public IftttTriggerRegistrar(IftttTriggerModel iftttTriggerModel) {
        Intrinsics.checkParameterIsNotNull(iftttTriggerModel, "iftttTriggerModel");
        this.triggerModel = iftttTriggerModel;
    }

    @Override
    public io.reactivex.Completable signOut() {
        IftttTriggerModel model = this.triggerModel;
        io.reactivex.Completable completable = model.iftttTriggerRepository.lastConfiguration.firstOrError().flatMapCompletable(new DeregisterMapper(model)).doOnComplete(new ResetStatesAction(model));
        return c.b.a.a.a.a(model.scheduleProvider, completable, "iftttTriggerRepository.l\u2026On(scheduleProvider.io())");
    }
}
