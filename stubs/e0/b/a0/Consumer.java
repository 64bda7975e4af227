// Stand-in: half-renamed alias of e0.b.a0.e (io.reactivex.functions.Consumer).
package e0.b.a0;

public interface Consumer<T> extends e<T> {
}
