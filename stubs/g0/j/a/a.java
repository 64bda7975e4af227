// Stand-in: shortened name of kotlin.jvm.functions.Function0. Where Kotlin code hands a lambda in or gets one out
// (a Kotlin-facing signature), the line must name kotlin.jvm.functions.Function0 itself.
package g0.j.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
