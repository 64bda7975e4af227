// Stand-in: half-renamed alias of e0.b.a0.b (io.reactivex.functions.BiFunction; implementers define a(..)).
package e0.b.a0;

public interface BiFunction<T1, T2, R> extends b<T1, T2, R> {
}
