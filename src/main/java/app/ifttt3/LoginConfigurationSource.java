/*
 * Ignores the configuration it receives beyond a null check and always returns the same
 * loginConfigurations Flowable from the repository, whatever the input.
 */
package app.ifttt3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LoginConfigurationSource<T, R> implements Function {
    public final IftttTriggerRepository repository;

    public LoginConfigurationSource(IftttTriggerRepository iftttTriggerRepository) {
        this.repository = iftttTriggerRepository;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((IftttTriggerConfiguration) obj, "it");
        return this.repository.loginConfigurations;
    }
}
