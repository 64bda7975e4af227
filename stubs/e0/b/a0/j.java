// Stand-in: shortened name of io.reactivex.functions.Predicate (implementers keep the real method name).
package e0.b.a0;

public interface j<T> extends io.reactivex.functions.Predicate<T> {
}
