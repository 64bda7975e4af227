/*
 * Consumer that reports an IftttTriggerConfiguration as registered. It wraps the configuration in
 * IftttRegisterStatus.Registered and pushes it to the register-status processor of the model's
 * IftttTriggerRepository. Each accepted configuration produces exactly one such status, so
 * subscribers to that processor see each registration as it happens.
 */
package app.ifttt;

import app.ifttt3.IftttRegisterStatus;
import app.ifttt3.IftttTriggerConfiguration;
import app.ifttt3.IftttTriggerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class IftttConfigurationConsumer<T> implements e0.b.a0.e {
    public final IftttTriggerModel model;

    public IftttConfigurationConsumer(IftttTriggerModel iftttTriggerModel) {
        this.model = iftttTriggerModel;
    }

    @Override
    public void accept(Object obj) {
        IftttTriggerConfiguration iftttTriggerConfiguration = (IftttTriggerConfiguration) obj;
        IftttTriggerRepository iftttTriggerRepository = this.model.iftttTriggerRepository;
        Intrinsics.checkExpressionValueIsNotNull(iftttTriggerConfiguration, "it");
        if (iftttTriggerRepository == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(iftttTriggerConfiguration, "configuration");
        iftttTriggerRepository.iftttRegisterStatusProcessor.onNext(new IftttRegisterStatus.Registered(iftttTriggerConfiguration));
    }
}
