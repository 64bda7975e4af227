// Stand-in: shortened name of rxkotlin's lambda singleton of Singles.zip(s1, s2): the BiFunction that pairs the
// two values (a = the instance).
package e0.b.f0;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class h {
    public static final BiFunction a = (first, second) -> new Pair<>(first, second);

    private h() {
    }
}
