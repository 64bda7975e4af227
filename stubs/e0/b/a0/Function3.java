// Stand-in: half-renamed name of io.reactivex.functions.Function3 (its implementer defines apply, the real name).
package e0.b.a0;

public interface Function3<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
}
