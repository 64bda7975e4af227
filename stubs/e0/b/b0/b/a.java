// Stand-in: shortened name of io.reactivex.internal.functions.Functions: a(f) = toFunction (BiFunction, Function3,
// Function4), a(int) = createArrayList. The alias e0.b.b0.b.Functions
// extends it.
package e0.b.b0.b;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.internal.functions.Functions;

public class a {

    protected a() {
    }

    public static <T1, T2, R> Function<Object[], R> a(BiFunction<? super T1, ? super T2, ? extends R> f) {
        return Functions.toFunction(f);
    }

    public static <T1, T2, T3, R> Function<Object[], R> a(Function3<T1, T2, T3, R> f) {
        return Functions.toFunction(f);
    }

    public static <T1, T2, T3, T4, R> Function<Object[], R> a(Function4<T1, T2, T3, T4, R> f) {
        return Functions.toFunction(f);
    }

    public static <T> Callable<List<T>> a(int capacity) {
        return Functions.createArrayList(capacity);
    }
}
