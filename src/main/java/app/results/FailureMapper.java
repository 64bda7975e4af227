/*
 * Rx function, shared as one instance, that wraps a throwable in Result2.Failure so an error can
 * be carried on as a value.
 */
package app.results;

import app.common.Result2;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class FailureMapper<T, R> implements Function {
    public final static FailureMapper instance = new FailureMapper<>();

    @Override
    public Object apply(Object value) {
        // A value that is not a Throwable fails here with ClassCastException.
        Throwable throwable = (Throwable) value;
        Intrinsics.d(throwable, "throwable");
        return new Result2.Failure(throwable);
    }
}
