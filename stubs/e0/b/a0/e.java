// Stand-in: shortened name of io.reactivex.functions.Consumer (implementers keep the real method name).
package e0.b.a0;

public interface e<T> extends io.reactivex.functions.Consumer<T> {
}
