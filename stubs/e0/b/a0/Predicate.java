// Stand-in: half-renamed alias of e0.b.a0.j (io.reactivex.functions.Predicate).
package e0.b.a0;

public interface Predicate<T> extends j<T> {
}
