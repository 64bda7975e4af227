/*
 * Callable that returns the CountrySelection it was built with; CountrySelectionStore wraps it in
 * Flowable.fromCallable to emit a user selection as a one-item stream.
 */
package datalocation.interactor;

import datalocation.state.CountrySelection;
import java.util.concurrent.Callable;

public final class ReturnSelectionCallable<V> implements Callable<Object> {
    public final CountrySelection selection;

    public ReturnSelectionCallable(CountrySelection countrySelection) {
        this.selection = countrySelection;
    }

    public final Object call() {
        return this.selection;
    }
}
