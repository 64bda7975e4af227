// Stand-in: half-renamed alias of g0.j.a.l (kotlin.jvm.functions.Function1).
package g0.j.a;

public interface Function1<P1, R> extends l<P1, R> {
}
