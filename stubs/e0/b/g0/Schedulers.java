// Stand-in: half-renamed alias of e0.b.g0.a (io.reactivex.schedulers.Schedulers; c = io()).
package e0.b.g0;

public final class Schedulers extends a {
    private Schedulers() {
    }
}
