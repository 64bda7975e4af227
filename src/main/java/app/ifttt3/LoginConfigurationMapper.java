/*
 * Singleton mapper used in loginConfigurations. There, ofType has already kept only
 * ConfiguredState items, so the cast holds and each item yields its configuration.
 */
package app.ifttt3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LoginConfigurationMapper<T, R> implements Function<T, R> {
    public static final LoginConfigurationMapper INSTANCE = new LoginConfigurationMapper<>();

    @Override
    public Object apply(Object obj) {
        IftttState.ConfiguredState configuredState = (IftttState.ConfiguredState) obj;
        Intrinsics.checkParameterIsNotNull(configuredState, "it");
        return configuredState.configuration;
    }
}
