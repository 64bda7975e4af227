// Stand-in: kotlin.Unit under the second shortening (mapping B), for its value: p0.m.a = kotlin.Unit.INSTANCE.
// Where the type must be Kotlin's (a Kotlin-facing signature), the line names kotlin.Unit.
package p0;

public final class m {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m() {
    }
}
