// Stand-in: shortened name of kotlin.jvm.functions.Function2. Where Kotlin code hands a lambda in or gets one out
// (a Kotlin-facing signature), the line must name kotlin.jvm.functions.Function2 itself.
package g0.j.a;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
