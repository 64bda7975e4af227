// Stand-in: half-renamed alias of g0.j.b.e (kotlin.jvm.internal.DefaultConstructorMarker).
package g0.j.b;

public final class DefaultConstructorMarker extends e {
    private DefaultConstructorMarker() {
    }
}
