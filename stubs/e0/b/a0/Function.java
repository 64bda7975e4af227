// Stand-in: half-renamed alias of e0.b.a0.h (io.reactivex.functions.Function).
package e0.b.a0;

public interface Function<T, R> extends h<T, R> {
}
