/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes its value to invoke and discards
 * whatever the function returns.
 */
package app.ifttt2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        function.invoke(p1);
    }
}
