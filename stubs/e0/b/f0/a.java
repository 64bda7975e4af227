// Stand-in: shortened name of rxkotlin's lambda singleton of Flowables.combineLatest(s1, s2): the BiFunction that
// pairs the two latest values (a = the instance).
package e0.b.f0;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class a {
    public static final BiFunction a = (first, second) -> new Pair<>(first, second);

    private a() {
    }
}
