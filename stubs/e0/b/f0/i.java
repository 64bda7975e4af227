// Stand-in: shortened name of rxkotlin's lambda singleton of Singles.zip(s1, s2, s3): the Function3 that makes a
// Triple of the three values (a = the instance).
package e0.b.f0;

import io.reactivex.functions.Function3;
import kotlin.Triple;

public final class i {
    public static final Function3 a = (first, second, third) -> new Triple<>(first, second, third);

    private i() {
    }
}
