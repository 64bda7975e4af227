// Stand-in: half-renamed alias of g0.j.b.g (kotlin.jvm.internal.Intrinsics); all members are in g0.j.b.g.
package g0.j.b;

public final class Intrinsics extends g {
    private Intrinsics() {
    }
}
