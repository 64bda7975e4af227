/*
 * Receives a trigger configuration from a reactive stream and publishes it, wrapped as a
 * ConfiguredState, on the trigger repository's login-status processor. Every subscriber to that
 * processor then sees the new configuration as the current state.
 */
package app.ifttt;

import app.ifttt3.IftttState;
import app.ifttt3.IftttTriggerConfiguration;
import app.ifttt3.IftttTriggerRepository;
import io.reactivex.functions.Consumer;
import g0.j.b.Intrinsics;

public final class ConfigurationConsumer<T> implements Consumer {
    public final IftttTriggerModel state;

    public ConfigurationConsumer(IftttTriggerModel iftttTriggerModel) {
        this.state = iftttTriggerModel;
    }

    @Override
    public final void accept(Object obj) {
        IftttTriggerConfiguration configuration = (IftttTriggerConfiguration) obj;
        IftttTriggerRepository iftttTriggerRepository = this.state.iftttTriggerRepository;
        Intrinsics.a(configuration, "configuration");
        // A model whose repository is null throws a NullPointerException here, before anything is
        // published.
        if (iftttTriggerRepository == null) {
            throw null;
        }
        Intrinsics.d(configuration, "configuration");
        IftttState.ConfiguredState configuredState = new IftttState.ConfiguredState(configuration);
        iftttTriggerRepository.iftttLoginStatusProcessor.onNext(configuredState);
    }
}
