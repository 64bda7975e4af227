// Stand-in: shortened name of kotlin.Lazy (aliases g0.c_2 and g0.Lazy extend it). e0.b.b0.i.b.a(Function0)
// (kotlin.LazyKt.lazy) returns a g0.Lazy, so its result fits fields of all three names and of kotlin.Lazy.
package g0;

public interface c<T> extends kotlin.Lazy<T> {
}
