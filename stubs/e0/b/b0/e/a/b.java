// Stand-in: shortened name of io.reactivex.internal.operators.completable.CompletableEmpty, for its instance:
// d = Completable.complete(). The alias e0.b.b0.e.a.CompletableEmpty (INSTANCE) extends it.
package e0.b.b0.e.a;

import io.reactivex.Completable;

public class b {
    public static final Completable d = Completable.complete();

    protected b() {
    }
}
