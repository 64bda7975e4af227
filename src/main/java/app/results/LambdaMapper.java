package app.results;

import e0.b.a0.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an Rx Function by invoking it on each value and casting the result
 * to R without a type check.
 */
public final class LambdaMapper<T, R> implements Function<T, R> {
    public final Function1 transform;

    @Override
    public R apply(T value) {
        return (R) this.transform.invoke(value);
    }
    public  LambdaMapper(Function1 transform) {
        this.transform = transform;
    }
}
