// Stand-in: half-renamed alias of e0.b.b0.e.a.b (CompletableEmpty): INSTANCE = Completable.complete().
package e0.b.b0.e.a;

import io.reactivex.Completable;

public final class CompletableEmpty extends b {
    public static final Completable INSTANCE = d;

    private CompletableEmpty() {
    }
}
