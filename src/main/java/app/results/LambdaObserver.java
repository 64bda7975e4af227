package app.results;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData Observer that forwards each non-null value to a Kotlin function and drops null values
 * without calling it.
 */
public final class LambdaObserver<T> implements Observer<T> {
    public final Function1 listener;

    @Override
    public void onChanged(T t) {
        if (t != null) {
            this.listener.invoke(t);
        }
    }
    public LambdaObserver(Function1 listener) {
        this.listener = listener;
    }
}
