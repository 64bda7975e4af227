/*
 * Rx function, shared as one instance, that wraps any value in Result2.Success, the same as
 * SuccessMapper.
 */
package app.results;

import app.common.Result2;

import e0.b.a0.Function;

public final class ValueWrapper<T, R> implements Function<T, R> {
    public final static ValueWrapper instance = new ValueWrapper<>();

    @Override
    public R apply(T value) {
        return (R) new Result2.Success<>(value);
    }
}
