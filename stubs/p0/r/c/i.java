// Stand-in: kotlin.jvm.internal.Intrinsics under the second shortening (mapping B); same members as g0.j.b.g
// (a(o,s)=checkExpressionValueIsNotNull, a(s)=throwParameterIsNullNPE, a(o,o)=areEqual,
// b(s)=throwUninitializedPropertyAccessException), which holds them.
package p0.r.c;

public final class i extends g0.j.b.g {
    private i() {
    }
}
