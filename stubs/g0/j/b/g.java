// Stand-in: shortened (ProGuard) name of kotlin.jvm.internal.Intrinsics (kotlin-stdlib); hands each call on to it.
// Short members: a(o,s)=checkExpressionValueIsNotNull, a(o,o)=areEqual, a(s)=throwParameterIsNullNPE,
// b(s)=throwUninitializedPropertyAccessException, b(o,s)=checkNotNullExpressionValue, b()=throwNpe,
// c(o,s)=checkNotNullParameter, d(o,s)=checkParameterIsNotNull, d(s)=throwParameterIsNullException.
// The alias g0.j.b.Intrinsics extends this class.
package g0.j.b;

import kotlin.jvm.internal.Intrinsics;

public class g {
    protected g() {
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's private throwParameterIsNullNPE: the same exception as a failed parameter check. */
    public static void a(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b() {
        Intrinsics.throwNpe();
    }

    public static void c(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** Kotlin's private throwParameterIsNullException: the same exception as a failed parameter check. */
    public static void d(String paramName) {
        Intrinsics.checkParameterIsNotNull(null, paramName);
    }

    // the real names, for the files that use them on this class or its alias
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
