// Stand-in: kotlin.Lazy under the second shortening (mapping B); g0.Lazy (what n0.c.f0.a.a returns) is one.
package p0;

public interface d_2<T> extends kotlin.Lazy<T> {
}
