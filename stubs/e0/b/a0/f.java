// Stand-in: shortened name of io.reactivex.functions.Function3. The project's implementers name the method a(..)
// (its shortened name); apply, which RxJava calls, hands on to it.
package e0.b.a0;

public interface f<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    R a(T1 t1, T2 t2, T3 t3) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Exception {
        return a(t1, t2, t3);
    }
}
