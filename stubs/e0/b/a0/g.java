// Stand-in: shortened name of io.reactivex.functions.Function4. The project's implementers name the method a(..)
// (its shortened name); apply, which RxJava calls, hands on to it.
package e0.b.a0;

public interface g<T1, T2, T3, T4, R> extends io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception {
        return a(t1, t2, t3, t4);
    }
}
