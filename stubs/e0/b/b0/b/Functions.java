// Stand-in: half-renamed alias of e0.b.b0.b.a (io.reactivex.internal.functions.Functions; IDENTITY = identity()).
package e0.b.b0.b;

public final class Functions extends a {
    private Functions() {
    }
}
