// Stand-in: shortened name of kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of the
// synthetic constructors/methods with defaults that the Java code declares and calls itself, always passed null).
package g0.j.b;

public class e {
    protected e() {
    }
}
