// Stand-in: R8 merge class of the second shortening (mapping B) holding kotlin.LazyKt.lazy as a(Function0); it
// hands on to e0.b.b0.i.b.a (the same helper under the first shortening).
package n0.c.f0;

import kotlin.jvm.functions.Function0;

public final class a {
    private a() {
    }

    public static <T> g0.Lazy<T> a(Function0<? extends T> initializer) {
        return e0.b.b0.i.b.a(initializer);
    }
}
