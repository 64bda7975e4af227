/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted item is passed to the
 * function, and a null result makes accept fail.
 */
package app.overlay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    public final Function1 function;

    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(o), "invoke(...)");
    }
}
