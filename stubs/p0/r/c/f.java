// Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under the second shortening (mapping B); passed as null.
package p0.r.c;

public final class f {
    private f() {
    }
}
