/*
 * Adapts a Kotlin Function1 to a Consumer by calling the function with each accepted value and not
 * returning its result.
 */
package linking.onboarding.navigation;

import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

public final class FunctionConsumer implements e0.b.a0.Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.a(function.invoke(t), "invoke(...)");
    }
}
