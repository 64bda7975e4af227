// Stand-in: half-renamed alias of g0.j.a.a (kotlin.jvm.functions.Function0).
package g0.j.a;

public interface Function0<R> extends a<R> {
}
