/*
 * Adapts a Kotlin Function1 to an RxJava consumer: each value is passed to invoke, and the result
 * only goes to Intrinsics.a with an "invoke(...)" label.
 */
package app.overlay;

import e0.b.a0.Consumer;

import kotlin.jvm.functions.Function1;

import g0.j.b.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // e0.b.a0.Consumer
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        Intrinsics.a(invoke, "invoke(...)");
    }
}
