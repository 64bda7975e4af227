// Stand-in: half-renamed alias of g0.j.a.p (kotlin.jvm.functions.Function2).
package g0.j.a;

public interface Function2<P1, P2, R> extends p<P1, P2, R> {
}
