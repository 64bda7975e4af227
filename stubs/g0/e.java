// Stand-in: shortened name of kotlin.Unit, for its value only: g0.e.a is kotlin.Unit.INSTANCE. kotlin.Unit is final,
// so where g0.e is used as a type (Function1<X, g0.e>, a return type), the line must name kotlin.Unit.
package g0;

public final class e {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private e() {
    }
}
