/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. The function's return value must be
 * non-null, or accept throws.
 */
package settings.navigation;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 action;

    public FunctionConsumer(Function1 function) {
        this.action = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(t), "invoke(...)");
    }
}
