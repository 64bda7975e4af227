/*
 * Shared stateless RxJava mapping that turns any error in the questionnaire fetch chain into an
 * ErrorState. As a result, the Single succeeds with an error state instead of failing.
 */
package c.a.v0.state;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper<T, R> implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        return new ErrorState(th);
    }
}
