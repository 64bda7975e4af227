// Stand-in: shortened name of io.reactivex.internal.operators.maybe.MaybeEmpty, for its instance: d = Maybe.empty().
package e0.b.b0.e.c;

import io.reactivex.Maybe;

public final class c_2 {
    public static final Maybe d = Maybe.empty();

    private c_2() {
    }
}
