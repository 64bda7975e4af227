/*
 * Turns each incoming Boolean into a Flowable of advanced-option availability. True hands over to
 * the support stream reported by the controller in the shared dependencies. False is answered
 * locally.
 */
package app.lorranor.overview;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedOptionAvailabilityMapper<T, R> implements Function {
    public final LorranorDependencies $this_observeAdvancedOptionAvailable;

    public AdvancedOptionAvailabilityMapper(LorranorDependencies lorranorDependencies) {
        this.$this_observeAdvancedOptionAvailable = lorranorDependencies;
    }

    @Override
    public final Object apply(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkParameterIsNotNull(bool, "isAllConnected");
        // Only a true input defers to the controller, so availability can become true only while
        // this flag is true.
        if (bool.booleanValue()) {
            return this.$this_observeAdvancedOptionAvailable.lorranorRepository.observeAdvancedOptionsSupported();
        }
        // Any false input yields a one-item stream holding false that then completes, with no call
        // to the controller.
        Flowable<Boolean> b = Flowable.just(Boolean.valueOf(false));
        Intrinsics.checkExpressionValueIsNotNull(b, "Flowable.just(ADVANCED_OPTION_NOT_AVAILABLE)");
        return b;
    }
}
