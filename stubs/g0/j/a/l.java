// Stand-in: shortened name of kotlin.jvm.functions.Function1. Where Kotlin code hands a lambda in or gets one out
// (a Kotlin-facing signature), the line must name kotlin.jvm.functions.Function1 itself.
package g0.j.a;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
