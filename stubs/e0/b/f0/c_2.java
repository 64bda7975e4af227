// Stand-in: shortened name of rxkotlin's lambda singleton of Flowables.zip(s1, s2): the BiFunction that pairs the
// two values (a = the instance).
package e0.b.f0;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class c_2 {
    public static final BiFunction a = (first, second) -> new Pair<>(first, second);

    private c_2() {
    }
}
