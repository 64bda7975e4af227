/*
 * Adapts a Kotlin Function1 into a stream mapping function: each IftttTriggerConfiguration is
 * passed to the stored action and the result is cast to Completable. IftttTriggerModel.sendTrigger
 * uses it with flatMapCompletable, so the action's Completable is the work that runs.
 */
package app.ifttt;

import app.ifttt3.IftttTriggerConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationCompletableMapper<T, R> implements e0.b.a0.h {
    public final Function1 action;

    public ConfigurationCompletableMapper(Function1 function) {
        this.action = function;
    }

    @Override
    public Object apply(Object obj) {
        IftttTriggerConfiguration iftttTriggerConfiguration = (IftttTriggerConfiguration) obj;
        Intrinsics.checkParameterIsNotNull(iftttTriggerConfiguration, "configuration");
        return (io.reactivex.Completable) this.action.invoke(iftttTriggerConfiguration);
    }
}
