// Stand-in: shortened name of io.reactivex.functions.Function (implementers keep the real method name).
package e0.b.a0;

public interface h<T, R> extends io.reactivex.functions.Function<T, R> {
}
