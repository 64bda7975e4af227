/*
 * Rx function, shared as one instance, that wraps any value in Result2.Success.
 */
package app.results;

import app.common.Result2;

import e0.b.a0.Function;

public  final class SuccessMapper<T, R> implements Function<T, R> {
    public final static SuccessMapper instance = new SuccessMapper<>();

    @Override
    public R apply(T value) {
        return (R) new Result2.Success<>(value);
    }
}
