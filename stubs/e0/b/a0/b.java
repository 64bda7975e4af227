// Stand-in: shortened name of io.reactivex.functions.BiFunction. The project's implementers name the method a(..)
// (its shortened name); apply, which RxJava calls, hands on to it.
package e0.b.a0;

public interface b<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
