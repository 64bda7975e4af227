// Stand-in: half-renamed alias of e0.b.a0.a (io.reactivex.functions.Action).
package e0.b.a0;

public interface Action extends a {
}
