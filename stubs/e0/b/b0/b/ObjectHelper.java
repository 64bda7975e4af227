// Stand-in: half-renamed alias of e0.b.b0.b.b (io.reactivex.internal.functions.ObjectHelper).
package e0.b.b0.b;

public final class ObjectHelper extends b {
    private ObjectHelper() {
    }
}
