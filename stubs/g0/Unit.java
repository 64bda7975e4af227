// Stand-in: half-renamed name of kotlin.Unit, for its value only (INSTANCE and the shortened a are
// kotlin.Unit.INSTANCE). Where g0.Unit is used as a type, the line must name kotlin.Unit.
package g0;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
