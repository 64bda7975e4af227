package app.ifttt;

import app.userstate.SignOutSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * On sign-out, takes the last stored configuration and deregisters it. DeregisterCompletionMapper
 * runs after DeregisterMapper.
 */
public final class IftttTriggerRegistrar implements SignOutSource {
    public final IftttTriggerModel triggerModel;

    public IftttTriggerRegistrar(IftttTriggerModel iftttTriggerModel) {
        Intrinsics.checkParameterIsNotNull(iftttTriggerModel, "iftttTriggerModel");
        this.triggerModel = iftttTriggerModel;
    }

    @Override
    public e0.b.a signOut() {
        IftttTriggerModel model = this.triggerModel;
        e0.b.a completable = model.iftttTriggerRepository.lastConfiguration.c().b(new DeregisterMapper(model)).b(new DeregisterCompletionMapper(model));
        return c.b.a.a.a.a(model.scheduleProvider, completable, "iftttTriggerRepository.l\u2026On(scheduleProvider.io())");
    }
}
