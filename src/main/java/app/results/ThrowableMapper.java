package app.results;

import app.common.Result2;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

/**
 * Runtime exceptions become a Failure; checked throwables and errors propagate out of apply
 * instead.
 */
public final class ThrowableMapper<T, R> implements Function {
    public final static ThrowableMapper instance = new ThrowableMapper<>();

    @Override
    public Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.d(throwable, "throwable");
        // only runtime exceptions become failures, anything else is rethrown unchanged
        if (!(throwable instanceof RuntimeException)) {
            throw sneakyThrow(throwable);
        }
        return new Result2.Failure(throwable);
    }

    // throws a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased, so the original throwable escapes with its own type.
        throw (E) thrown;
    }
}
