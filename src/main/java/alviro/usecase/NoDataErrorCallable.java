/*
 * Shared supplier of the FitnessNoDataError instance. Single.error uses it in FirstUsageDateMapper
 * when no first usage date is known.
 */
package alviro.usecase;

import com.ixtatix.alviro.domain.FitnessNoDataError;

import java.util.concurrent.Callable;

public final class NoDataErrorCallable<V> implements Callable<Object> {
    public static final NoDataErrorCallable instance = new NoDataErrorCallable();

    @Override
    public Object call() {
        return FitnessNoDataError.INSTANCE;
    }
}
