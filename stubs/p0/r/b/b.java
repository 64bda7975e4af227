// Stand-in: kotlin.jvm.functions.Function1 under the second shortening (mapping B). The project's implementer names
// the method a(..) (its shortened name); invoke, which Kotlin calls, hands on to it.
package p0.r.b;

public interface b<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
