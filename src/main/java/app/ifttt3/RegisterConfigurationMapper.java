/*
 * Singleton mapper used in registerConfigurations. There, ofType has already kept only Registered
 * items, so the cast holds and each item yields its configuration.
 */
package app.ifttt3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterConfigurationMapper<T, R> implements Function<T, R> {
    public static final RegisterConfigurationMapper INSTANCE = new RegisterConfigurationMapper<>();

    @Override
    public Object apply(Object obj) {
        IftttRegisterStatus.Registered registered = (IftttRegisterStatus.Registered) obj;
        Intrinsics.checkParameterIsNotNull(registered, "it");
        return registered.configuration;
    }
}
